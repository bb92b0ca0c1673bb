/*
 * Single check that matches a certificate, which may be null, against the ones the SDK knows.
 */
package com.priberio.player.sdk

import java.security.cert.Certificate

/**
 * Tells whether a server certificate is one the SDK knows.
 */
interface CertificateValidator2 {
    fun isLocalCertificate(certificate: Certificate?): Boolean
}
