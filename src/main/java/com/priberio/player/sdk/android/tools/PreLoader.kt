/*
 * Contract for starting and cancelling cache preloads, by manifest or by plain video URI, with
 * matching callbacks.
 */
package com.priberio.player.sdk.android.tools

import com.priberio.player.sdk.base.model.Manifest

interface PreLoader {
    /**
     * Callbacks are optional and default to null.
     */
    fun preLoad(manifest: Manifest, callback: Callback? = null)

    fun preLoad(videoUri: String, callback: VideoCallback? = null)

    fun cancel(manifest: Manifest)

    interface Callback {
        fun onSuccess(manifest: Manifest)
        fun onError(manifest: Manifest, error: Throwable?)
    }

    interface VideoCallback {
        fun onSuccess(videoUri: String)
        fun onError(videoUri: String, error: Throwable?)
    }

}
