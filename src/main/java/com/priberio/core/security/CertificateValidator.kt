/*
 * Contract deciding whether a server-presented certificate, possibly null, is acceptable.
 */
package com.priberio.core.security

import java.security.cert.Certificate

interface CertificateValidator {
    fun validate(remoteCertificate: Certificate?): Boolean
}
