/*
 * Adds headers and a bearer access token to requests whose URL matches a configured prefix, and on
 * a 400, 401 or 403 reply refreshes the token and repeats the request once. A matching request
 * passes through HeadersInjector, then AuthManager for stored AuthData, then the chain; an error
 * reply leads, under mutex, to a synchronous authApi.updateToken call, saving of the new tokens
 * and a retry. In release builds every reply must also pass the certificate check.
 */
package com.priberio.authorization.core.network

import android.util.Log

import com.google.android.gms.common.util.ArrayUtils
import com.priberio.authorization.BuildConfig
import com.priberio.authorization.core.model.AuthData
import com.priberio.authorization.core.network.models.TokenDto
import com.priberio.authorization.core.network.models.UpdateTokenBody
import com.priberio.core.logs.CrashlyticsLogger
import com.priberio.core.retrofit.interceptors.HeadersInjector
import com.priberio.core.security.CertificateValidator

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val authManager: AuthManager,
    private val certificateValidator: CertificateValidator,
    private val headersInjector: HeadersInjector,
    private val urlsToIntercept: List<String>
) : Interceptor {

    lateinit var authApi: AuthApi

    private val mutex = Any()
    /**
     * Read and written under mutex; queryUpdateToken sets it for the duration of the refresh call
     * while its caller holds mutex.
     */
    private var isTokenUpdating = false
    private val tokenResponseToAuthDataConverter = TokenResponseToAuthDataConverter()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNeedIntercept(chain.request().url)) {
            return chain.proceed(chain.request())
        }

        var mainRequest = headersInjector.inject(chain)

        val basicAuth = headersInjector.basicAuthHeaderValue
        val authData = authManager.getAuthData()

        // Other threads wait for a refresh in progress; the refresh call itself gets no bearer header.
        if (authData != null && !synchronized(mutex) { isTokenUpdating }) {
            // This read blocks while another thread holds mutex for its refresh and retry.
            mainRequest = mainRequest
                .newBuilder()
                .header(AUTH_HEADER, "Bearer ${authData.token.accessToken}")
                .build()
        }

        var response = chain.proceed(mainRequest)

        requireValidCertificate(response)

        // The whole refresh-and-retry runs inside mutex, so threads with error replies refresh one
        // after another, each from whatever AuthData is stored when it takes the lock.
        if (TOKEN_UPDATE_ERROR_CODES.contains(response.code)) {
            synchronized(mutex) {
                // The flag can only be true here while queryUpdateToken runs on this same thread,
                // that is, for a request sent from within the refresh; its error reply erases
                // stored tokens.
                if (isTokenUpdating) {
                    eraseAuthData()
                }
                isTokenUpdating = false
                Log.d("BaseInterceptor", "Try to refresh token by ${mainRequest.url}")
                val newAuthData = authManager.getAuthData()
                response.close()
                response = handleAuthData(newAuthData, basicAuth, chain, mainRequest)
                requireValidCertificate(response)
            }
        } else {
            synchronized(mutex) { isTokenUpdating = false }
        }

        return response
    }

    private fun eraseAuthData() {
        authManager.eraseAuthData()
    }

    private fun handleAuthData(
        authData: AuthData?,
        basicAuth: String,
        chain: Interceptor.Chain,
        mainRequest: Request
    ): Response {
        var localMainRequest = mainRequest
        val authResponse: retrofit2.Response<TokenDto>
        // Without stored AuthData the request is repeated once unchanged; a failed refresh also
        // repeats it, still carrying the old bearer header.
        if (authData != null) {
            authResponse = queryUpdateToken(authData, basicAuth)
            if (authResponse.isSuccessful) {
                localMainRequest = handleSuccessQueryUpdateToken(authResponse.body(), localMainRequest)
            } else {
                handleFailedQueryUpdateToken(authResponse.code(), authData)
            }
            Log.d(LOG_TAG, "proceed " + localMainRequest.url)
            return chain.proceed(localMainRequest)
        } else {
            return chain.proceed(localMainRequest)
        }
    }

    private fun queryUpdateToken(authData: AuthData, basicAuth: String): retrofit2.Response<TokenDto> {
        isTokenUpdating = true
        try {
            val updateTokenBody = UpdateTokenBody(authData.token.refreshToken)
            val result = authApi.updateToken(updateTokenBody, basicAuth)
                .execute()
            return result
        } finally {
            // Clears the flag even when execute throws, so later requests get their bearer header
            // again.
            isTokenUpdating = false
        }
    }

    private fun handleSuccessQueryUpdateToken(tokenDto: TokenDto?, mainRequest: Request): Request {
        var result = mainRequest
        if (tokenDto != null) {
            authManager.saveAuthData(tokenResponseToAuthDataConverter.convert(tokenDto))

            // The new header replaces the old bearer value; method and body are carried over so
            // the retry repeats the same call.
            result = mainRequest.newBuilder()
                .header(AUTH_HEADER, "Bearer ${tokenDto.token}")
                .method(mainRequest.method, mainRequest.body)
                .build()
        }

        return result
    }

    private fun handleFailedQueryUpdateToken(
        code: Int,
        authData: AuthData
    ) {
        val additionalInfo = "user_id = ${authData.userId}"

        // Only a 400, 401 or 403 on the refresh erases tokens; other failures such as 500 keep
        // them, and every failure is logged.
        if (ArrayUtils.contains(TOKEN_UPDATE_ERROR_CODES, code)) {
            eraseAuthData()
        }
        CrashlyticsLogger.logCrash(
            this,
            "intercept",
            "Can not refresh token, because code is $code additional info:$additionalInfo"
        )
    }

    private fun isNeedIntercept(url: HttpUrl): Boolean {
        val stringUrl = removeScheme("$url")
        return urlsToIntercept.any {
            stringUrl.startsWith(removeScheme(it), true)
        }
    }

    private fun removeScheme(url: String) =
        url.replace("http://", "", true).replace("https://", "", true)

    @Throws(IOException::class)
    private fun requireValidCertificate(mainResponse: Response) {
        if (BuildConfig.BUILD_TYPE != "release") {
            return
        }
        // The reply must come over TLS with at least one peer certificate accepted by
        // certificateValidator; no handshake, an empty list or no certificate passing throws
        // IOException.
        val handshake = mainResponse.handshake
        if (handshake != null) {
            val peerCertificates = handshake.peerCertificates
            if (peerCertificates != null) {
                if (peerCertificates.isEmpty() || peerCertificates.all {
                        !certificateValidator.validate(it)
                    }) {
                    throw IOException("Invalid certificate")
                }
                return
            }
        }
        throw IOException(NullPointerException("No certificates"))
    }

    companion object {
        private const val AUTH_HEADER = "Authorization"

        private const val LOG_TAG = "AuthInterceptor"

        private val TOKEN_UPDATE_ERROR_CODES = intArrayOf(
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_FORBIDDEN,
        )
    }
}
