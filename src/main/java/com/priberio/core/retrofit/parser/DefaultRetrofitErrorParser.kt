/*
 * Turns a Retrofit error response into an ErrorResponse using the Retrofit instance's own body
 * converter. It falls back to a default ErrorResponse when nothing usable comes out.
 */
package com.priberio.core.retrofit.parser

import com.priberio.core.models.ErrorResponse
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class DefaultRetrofitErrorParser(retrofit: Retrofit) : RetrofitParser<ErrorResponse> {

    private val converter: Converter<ResponseBody, ErrorResponse> =
        retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))

    override fun <T> parse(response: Response<T>): ErrorResponse = try {
        // A missing error body becomes an empty one, so a converter exception or null result
        // reaches the default.
        converter.convert(response.errorBody() ?: "".toResponseBody(null))
    } catch (ex: Exception) {
        null
    } ?: ErrorResponse()
}
