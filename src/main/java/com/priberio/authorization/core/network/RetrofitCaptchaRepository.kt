/*
 * Fetches captcha challenges and submits answers through a Retrofit-built API, exposing each call
 * as a cold Flow. getCaptcha maps the received DTO into the domain model. sendCaptcha turns a form
 * into a request body with trimmed text and formatted login, sends it, and converts any
 * unsuccessful HTTP status into an exception before emitting Unit.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.model.CaptchaModel
import com.priberio.authorization.core.network.exceptions.InvalidCaptchaException
import com.priberio.authorization.core.network.models.CaptchaBody
import com.priberio.authorization.core.network.models.CaptchaDto
import com.priberio.authorization.core.network.models.CaptchaForm
import com.priberio.core.exceptions.UnknownException
import com.priberio.core.extensions.formatLogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response
import retrofit2.Retrofit

class RetrofitCaptchaRepository(
    retrofit: Retrofit
) : CaptchaRepository {
    private val captchaApi: CaptchaApi = retrofit.create(CaptchaApi::class.java)

    private fun checkIfResponseWithError(response: Response<Void>) {
        if (!response.isSuccessful) {
            when (response.code()) {
                // Status 400 or 412 means the server rejected the answer; any other failure
                // becomes an UnknownException carrying the status code.
                400, 412 -> {
                    throw InvalidCaptchaException("invalid captcha")
                }
                else -> {
                    throw UnknownException("Unknown error with code = ${response.code()}\n${response.errorBody()}")
                }
            }
        }
    }

    override fun getCaptcha(): Flow<CaptchaModel> {
        // Cold flow: the request runs only when collected, and again on each new collection.
        return flow { emit(mapCaptchaModel(captchaApi.getCaptcha())) }
    }

    internal fun mapCaptchaModel(captchaDto: CaptchaDto): CaptchaModel =
        CaptchaModel(
            captchaId = captchaDto.captchaId,
            encodedCaptchaImage = captchaDto.captchaImage
        )

    private fun CaptchaForm.toBody() =
        CaptchaBody(
            captchaId = this.id,
            captchaText = this.text.trim(),
            login = this.login.formatLogin()
        )

    override fun sendCaptcha(captchaForm: CaptchaForm): Flow<Unit> = flow {
        val response = captchaApi.sendCaptcha(captchaForm.toBody())

        // Runs before emit, so a collector never receives Unit for a rejected answer.
        checkIfResponseWithError(response)

        emit(Unit)
    }
}
