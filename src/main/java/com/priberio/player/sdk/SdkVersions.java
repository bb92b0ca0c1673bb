/*
 * Public constant listing three version strings, from lowest to highest.
 */
package com.priberio.player.sdk;

import org.jetbrains.annotations.NotNull;

public final class SdkVersions {
    @NotNull
    public static final String[] SUPPORTED_VERSIONS = {"3.0", "3.1", "3.2"};
}
