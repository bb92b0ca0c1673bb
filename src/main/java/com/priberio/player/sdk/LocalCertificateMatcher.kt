/*
 * Decides whether a certificate belongs to the provider's local set by matching either the full
 * encoded certificate or only its encoded public key. A null certificate never matches.
 */
package com.priberio.player.sdk

import java.security.cert.Certificate

class LocalCertificateMatcher(private val localCertificateProvider: CertificateProvider) : CertificateValidator2 {

    override fun isLocalCertificate(certificate: Certificate?): Boolean {
        if (certificate == null) return false

        val localCertificates = localCertificateProvider.certificates

        return localCertificates.any { localCert ->
            val certBytes = localCert.encoded
            // A null encoding counts as no match.
            val matches = certBytes?.contentEquals(certificate.encoded) ?: false

            val certPublicKeyBytes = localCert.publicKey.encoded
            val publicKeysMatch =
                certPublicKeyBytes?.contentEquals(certificate.publicKey.encoded) ?: false

            matches || publicKeysMatch
        }
    }
}
