/*
 * Adapts a cache download callback to a manifest callback, reporting the stored manifest instead
 * of the downloaded URI.
 */
package com.priberio.player.sdk.android.tools

import com.priberio.player.sdk.VideoCacheController
import com.priberio.player.sdk.base.model.Manifest

class PreLoaderCallback(
    private val manifest: Manifest,
    private val callback: PreLoader.Callback?
) : VideoCacheController.DownloadCallback {
    /**
     * remoteUri is ignored; a null callback drops results.
     */
    override fun onSuccess(remoteUri: String) {
        callback?.onSuccess(manifest)
    }

    override fun onError(remoteUri: String, error: Throwable?) {
        callback?.onError(manifest, error)
    }
}
