/*
 * Passes responses through unless they come from a validation endpoint. Those must arrive over a
 * handshake with at least one peer certificate that the validator accepts as local, or the call
 * fails.
 */
package com.priberio.player.sdk

import okhttp3.Interceptor
import okhttp3.Response

internal class CertificatePinningInterceptor(
    private val certificateValidator: CertificateValidator2
) : Interceptor {
    private val validationUrls = listOf(
        "api-stage.service.example/applications/validate",
        "api.service.example/applications/validate",
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val url = chain.request().url.let { it.host + it.encodedPath }

        // Matches on host plus encoded path, ignoring scheme and query, with a prefix match in
        // either direction.
        if (validationUrls.none { url.startsWith(it) || it.startsWith(url) }) {
            return response
        }

        val certificates =
            response.handshake?.peerCertificates?.ifEmpty {
                return@ifEmpty null
            }

        if (certificates
                ?.any(certificateValidator::isLocalCertificate) != true
        ) {
            response.close()
            throw IllegalStateException("Invalid certificate")
        }

        return response
    }
}
