/*
 * Asynchronous lookup of the URL to play for a given remote URL.
 */
package com.priberio.player.sdk

/**
 * Gives the address a video is played from; the callback gets it once known.
 */
interface VideoCacheProvider {
    fun provideVideo(url: String, callback: (String?) -> Unit)
}
