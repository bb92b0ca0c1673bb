/*
 * Exposes the current content position and size, plus a listener registry that is called with new
 * ContentDimens when they change. ExoVideoPlayer implements it by delegating everything to its
 * view adapter.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer

interface ContentDimensProvider {
    fun interface OnContentDimensChangeListener {
        fun onContentDimensChange(contentDimens: ContentDimens)
    }

    /**
     * @see [ContentDimens]
     */
    val contentDimens: ContentDimens

    /**
     * Adds [OnContentDimensChangeListener]
     */
    fun addOnContentDimensChangeListener(listener: OnContentDimensChangeListener)

    /**
     * Removes [OnContentDimensChangeListener]
     */
    fun removeOnContentDimensChangeListener(listener: OnContentDimensChangeListener)

    /**
     * Removes all [OnContentDimensChangeListener]
     */
    fun removeAllOnContentDimensChangeListener()
}
