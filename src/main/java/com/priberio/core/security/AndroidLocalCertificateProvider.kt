/*
 * Supplies the app's bundled X.509 certificates, loaded from raw resources once when the provider
 * is constructed. provide returns that same list on each call.
 */
package com.priberio.core.security

import android.content.Context
import com.priberio.core.R
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

class AndroidLocalCertificateProvider(
    private val context: Context
) : LocalCertificateProvider {

    /**
     * Loading happens eagerly, so an unreadable resource or invalid certificate throws from the
     * constructor.
     */
    private val certificates: List<Certificate> = arrayOf(
        R.raw.cert_actual,
        R.raw.cert_previous,
        R.raw.cert_intermediate,
        R.raw.cert_previous
    ).map {
        context.buildCertificate(it)
    }

    private fun Context.buildCertificate(certificateResId: Int): Certificate {
        val inputStream = resources.openRawResource(certificateResId)

        val reader = inputStream.reader()

        val certText = reader.readText()

        reader.close()
        inputStream.close()

        val factory: CertificateFactory = CertificateFactory.getInstance("X.509")
        // The resource is read as text and re-encoded as UTF-8 bytes before the factory parses it.
        return factory.generateCertificate(certText.byteInputStream())
    }

    override fun provide(): List<Certificate> = certificates
}
