/*
 * Adapts a cache download callback to a URI callback, reporting the URI given at construction.
 */
package com.priberio.player.sdk.android.tools

import com.priberio.player.sdk.VideoCacheController

class VideoPreLoaderCallback(
    private val videoUri: String,
    private val callback: PreLoader.VideoCallback?
) : VideoCacheController.DownloadCallback {
    /**
     * remoteUri is ignored in favour of videoUri.
     */
    override fun onSuccess(remoteUri: String) {
        callback?.onSuccess(videoUri)
    }

    override fun onError(remoteUri: String, error: Throwable?) {
        callback?.onError(videoUri, error)
    }
}
