/*
 * Builds a debug line only when invoked. The line names the payload and gives the count and
 * contents of the component's time point listeners at that moment.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoPlayerComponent

class NotifyTimePointLog(
    val payload: Any?,
    val component: ExoPlayerComponent
) : () -> String {
    override fun invoke(): String =
        StringBuilderUtils.newBuilderWith("notifyOnTimePointListeners: payload = ").apply {
            append(payload)
            append(" count = ")
            append(component.timePointListeners.size)
            append(" data = ")
            append(component.timePointListeners)
        }.toString()
}
