/*
 * Cache control that also acts as a VideoCacheProvider. provideVideo is answered by
 * downloadWithCallback, so the provider callback gets the string that method delivers.
 */
package com.priberio.player.sdk

/**
 * Downloads the first part of videos into the player's cache.
 */
interface VideoCacheController : VideoCacheProvider {
    fun download(remoteUri: String, callback: DownloadCallback?)
    fun downloadWithCallback(remoteUri: String, callback: (String) -> Unit)
    fun cancel(uri: String)
    fun cancelAll()

    override fun provideVideo(url: String, callback: (String?) -> Unit) {
        downloadWithCallback(url, callback)
    }

    interface DownloadCallback {
        fun onSuccess(remoteUri: String)
        fun onError(remoteUri: String, error: Throwable?)
    }
}
