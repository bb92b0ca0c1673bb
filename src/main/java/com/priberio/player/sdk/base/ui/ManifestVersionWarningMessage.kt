/*
 * Formats a warning text that puts the manifest's metadata version after a fixed maximum of 3.2;
 * it only formats and performs no version comparison itself.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils
import com.priberio.player.sdk.base.model.Manifest

internal class ManifestVersionWarningMessage(private val manifest: Manifest) : () -> String {
    override fun invoke() = StringBuilderUtils.newBuilderWith("Warning! Incompatible manifest version. Max supported manifest version 3.2, actual ")
        .append(manifest.metadata.version)
        .toString()
}
