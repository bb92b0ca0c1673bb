/*
 * Loads four X.509 certificates from raw resources once, at construction. It returns that same
 * list, in the order actual, intermediate, root, previous, on every request.
 */
package com.priberio.player.sdk

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import kotlin.io.readText

internal class LocalCertificateProvider2(
    context: Context,
) : CertificateProvider {

    private val certificates: List<Certificate> =
        listOf(
            R.raw.cert_actual,
            R.raw.cert_intermediate,
            R.raw.cert_root,
            R.raw.cert_previous,
        ).map { id ->
            val certFactory = CertificateFactory.getInstance("X.509")
            certFactory.generateCertificate(
                context.resources.openRawResource(id).run {
                    val reader = InputStreamReader(this, Charsets.UTF_8)
                    val result = reader.readText()
                    reader.close()
                    close()
                    ByteArrayInputStream(result.toByteArray())
                }
            )
        }

    override fun getCertificates(): List<Certificate> = certificates

}
