/*
 * Lazily builds a log line that says whether the manifest is null and appends the result's string
 * form. Nothing is formatted until the line is invoked.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Manifest

internal class ManifestCalculationLog(
    private val manifest: Manifest?,
    private val result: SdkBaseComponent?
) : () -> String {

    override fun invoke(): String = StringBuilderUtils.newBuilderWith("calculateWith: (manifest == null) = ")
        .append(manifest == null)
        .append(", result.class = ")
        .append(result)
        .toString()
}
