/*
 * Lets callers register and remove time point listeners, each add being paired with a matching
 * remove.
 */
package com.priberio.player.sdk.player.base.observable

import com.priberio.player.sdk.player.base.listener.OnTimePointListener

interface TimePointsObservable {
    fun addOnTimePointListener(onTimePointListener: OnTimePointListener)
    fun removeOnTimePointListener(onTimePointListener: OnTimePointListener)
}
