/*
 * Lets callers choose whether video fits inside its area or fills it.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.components

interface VideoComponent {

    fun setVideoResizeMode(resizeMode: ResizeMode)

    enum class ResizeMode {
        RESIZE_FIT,
        RESIZE_FILL
    }
}
