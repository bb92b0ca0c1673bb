package com.priberio.player.sdk.utils

import com.priberio.player.sdk.SdkVersions
import com.priberio.player.sdk.base.model.Manifest

fun isCompatibleManifest(manifest: Manifest): Boolean {
  return isCompatibleVersion(manifest.metadata.version)
}

/**
 * "1.2.3" becomes "1.2" before lookup. "1" stays "1" and must match as is.
 */
fun isCompatibleVersion(version: String) =
    SdkVersions.SUPPORTED_VERSIONS.contains(formatVersionWithoutPatch(version))

// Remove trailing number after second period (use major and minor versions only)
fun formatVersionWithoutPatch(version: String) = version.split('.').take(2).joinToString(".")
