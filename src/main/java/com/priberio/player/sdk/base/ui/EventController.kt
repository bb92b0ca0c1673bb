/*
 * Declares how a UI component shows and removes event containers and follows playback state,
 * inheriting the lifecycle callbacks.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.base.interactive.EventCallback
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.History
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener

interface EventController : LifecycleListener {
  /**
   * Receives the current playback time and total video length, plus a History that may be null.
   */
  fun showEvent(event: Container, currentTime: Long, videoLength: Long, history: History?, callback: EventCallback)
  fun removeEvent(event: Container)
  fun onPlaybackState(time: Long, state: PlaybackStateListener.PlaybackState)
  fun removeAllEvent()
}
