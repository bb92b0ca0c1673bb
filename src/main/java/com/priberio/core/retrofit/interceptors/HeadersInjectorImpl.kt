/*
 * Rebuilds each outgoing OkHttp request with a fixed set of headers. The header values come from
 * mutable properties that callers set beforehand, plus the current locale's language. A session id
 * is created on first use and reused for every later request from the same instance.
 */
package com.priberio.core.retrofit.interceptors

import com.priberio.core.locale.LocaleProvider
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request

class HeadersInjectorImpl(private val localeProvider: LocaleProvider) : HeadersInjector {

    /**
     * While this is null, either before the first inject or after being reset to null,
     * checkSessionId creates a new random UUID and stores it here.
     */
    var sessionId: String? = null

    private fun checkSessionId(): String {
        val sessionId = this.sessionId ?: run {
            UUID.randomUUID().toString().apply { this@HeadersInjectorImpl.sessionId = this }
        }
        return sessionId
    }

    var basicAuthorization: String = ""
        set(value) { field = value }

    override val basicAuthHeaderValue: String
        get() = if (!basicAuthorization.isBlank()) "Basic $basicAuthorization" else ""

    var apiVersion: String = ""
        set(value) { field = value }

    var appVersion: String = ""
        set(value) { field = value }

    var appName: String = ""
        set(value) { field = value }

    var deviceId: String = ""
        set(value) { field = value }

    var apiKey: String = ""
        set(value) { field = value }

    var appEnvironment: String = ""
        set(value) { field = value }

    override fun inject(chain: Interceptor.Chain): Request {
        val headSessionId = checkSessionId()
        val initialRequest = chain.request()
        val lang = localeProvider.getLocale().language

        // header() replaces any value already present under the same name, so these values
        // override headers set on the original request.
        val request = initialRequest.newBuilder()
            .method(initialRequest.method, initialRequest.body)
            .header("Authorization", basicAuthHeaderValue)
            .header("Accept-Language", lang)
            .header("Accept-Encoding", "UTF-8")
            .header("Api-Version", apiVersion)
            .header("API-Key", apiKey)
            .header("App-Version", appVersion)
            .header("App-Name", appName)
            .header("Content-Type", "application/json;charset=utf8")
            .header("Platform", "2")
            .header("Session-Id", headSessionId)
            .header("App-Environment", appEnvironment)

        // Unlike the other headers, Device-Id is left out entirely when empty instead of being
        // sent blank.
        if (deviceId.isNotEmpty()) {
            request.header("Device-Id", deviceId)
        }

        return request.build()
    }
}
