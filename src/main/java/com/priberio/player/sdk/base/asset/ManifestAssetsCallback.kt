/*
 * Lambda-compatible receiver for the outcome of a ManifestAssets load.
 */
package com.priberio.player.sdk.base.asset

fun interface ManifestAssetsCallback {
    fun onResult(result: ManifestAssetsResult)
}
