/*
 * Retrofit endpoints on one captcha path: GET returns a CaptchaDto and throws on HTTP errors, POST
 * sends a CaptchaBody and returns the raw Response.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.network.models.CaptchaBody
import com.priberio.authorization.core.network.models.CaptchaDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CaptchaApi {

    @GET("accounts/captcha")
    suspend fun getCaptcha(): CaptchaDto

    @POST("accounts/captcha")
    suspend fun sendCaptcha(@Body body: CaptchaBody): Response<Void>
}
