/*
 * Accepts a remote certificate when it matches any certificate from the local provider, either
 * byte for byte or by public key alone.
 */
package com.priberio.core.security

import java.security.cert.Certificate

class DefaultCertificateValidator(
    private val localCertificateProvider: LocalCertificateProvider
) : CertificateValidator {

    override fun validate(remoteCertificate: Certificate?): Boolean {
        return if (remoteCertificate == null) {
            false
        } else {
            // Valid if the whole certificate or its public key matches any local one
            localCertificateProvider.provide().any { localCertificate ->
                val localPublicKey = localCertificate.publicKey
                val remotePublicKey = remoteCertificate.publicKey

                // Comparing keys as well lets a reissued certificate with the same key pair pass,
                // even though its full encoding differs.
                localCertificate.encoded.nullableContentEquals(remoteCertificate.encoded) ||
                localPublicKey.encoded.nullableContentEquals(remotePublicKey.encoded)

            }
        }
    }

    /**
     * Null on either side counts as a mismatch, never as equality.
     */
    private fun ByteArray?.nullableContentEquals(other: ByteArray?): Boolean {
        return  this != null && other != null && contentEquals(other)
    }

}
