/*
 * Gets a time point's time and tag when it fires and when it is removed.
 */
package com.priberio.player.sdk.player.base.listener

interface OnTimePointListener {
    fun onTimePoint(time: Long, tag: Any?)
    fun onRemoveTimePoint(time: Long, tag: Any?)
}
