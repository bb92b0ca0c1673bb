/*
 * Source of a Manifest; load returns a handle for cancelling it.
 */
package com.priberio.player.sdk.base.asset

interface ManifestAssets {
    fun load(callback: ManifestAssetsCallback? = null): Cancelable
}
