/*
 * Wraps an already built Manifest: load reports success synchronously on the caller's thread and
 * returns a Cancelable that does nothing.
 */
package com.priberio.player.sdk.base.asset

import com.priberio.player.sdk.base.model.Manifest

class PreparedManifestAssets(val manifest: Manifest) : ManifestAssets {
    override fun load(callback: ManifestAssetsCallback?): Cancelable {
        callback?.onResult(ManifestAssetsResultSuccess(manifest))
        return Cancelable { doNothing() }
    }

    private fun doNothing() {
        // Do nothing
    }
}
