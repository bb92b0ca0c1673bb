/*
 * Declares add and remove methods for three kinds of video listener: the current video changing,
 * the preferred video type changing, and a video in the queue ending. Each listener kind has its
 * own pair of methods, so implementers track the three kinds separately.
 */
package com.priberio.player.sdk.player.base.observable

import com.priberio.player.sdk.player.base.listener.PreferredVideoTypeChangedListener
import com.priberio.player.sdk.player.base.listener.VideoChangedListener
import com.priberio.player.sdk.player.base.listener.VideoInQueueEndedListener

interface VideoObservable {
    fun addVideoChangedListener(listener: VideoChangedListener)
    fun removeVideoChangedListener(listener: VideoChangedListener)

    fun addPreferredVideoTypeChangedListener(listener: PreferredVideoTypeChangedListener)
    fun removePreferredVideoTypeChangedListener(listener: PreferredVideoTypeChangedListener)

    fun addVideoInQueueEndedListener(listener: VideoInQueueEndedListener)
    fun removeVideoInQueueEndedListener(listener: VideoInQueueEndedListener)
}
