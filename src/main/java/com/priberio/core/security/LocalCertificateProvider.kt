/*
 * Contract supplying the local certificates that a remote one is compared against.
 */
package com.priberio.core.security

import java.security.cert.Certificate

interface LocalCertificateProvider {
    fun provide(): List<Certificate>
}
