/*
 * Contract for a source of certificates, returned as a non-null list.
 */
package com.priberio.player.sdk;

import java.security.cert.Certificate;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CertificateProvider {
    @NotNull
    List<Certificate> getCertificates();
}
