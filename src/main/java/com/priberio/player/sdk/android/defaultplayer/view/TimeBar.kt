package com.priberio.player.sdk.android.defaultplayer.view

/** A time bar. Note the lack of `get` methods. */
interface TimeBar {

    /**
     * Sets the duration.
     *
     * @param duration The duration.
     */
    fun setDuration(duration: Long)

    /**
     * Sets the playback position.
     *
     * @param position The position.
     */
    fun setPosition(position: Long)

    /**
     * Sets the current buffering position. The time bar represents the specified `position` as
     * loaded content.
     *
     * @param buffered The buffered position.
     */
    fun setBuffered(buffered: Long)
}
