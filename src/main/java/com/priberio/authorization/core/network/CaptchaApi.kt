package com.priberio.authorization.core.network

import com.priberio.authorization.core.network.models.CaptchaBody
import com.priberio.authorization.core.network.models.CaptchaDto

import kotlinx.coroutines.flow.Flow

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CaptchaApi {

    /**
     * Returning Flow requires a Retrofit call adapter that produces Flow.
     */
    @GET("accounts/captcha")
    fun getCaptcha(): Flow<CaptchaDto>

    @POST("accounts/captcha")
    suspend fun sendCaptcha(@Body body: CaptchaBody): Response<Void>
}
