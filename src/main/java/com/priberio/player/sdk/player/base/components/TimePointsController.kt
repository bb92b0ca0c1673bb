/*
 * Registers tagged time points and removes them by tag or all at once, and it inherits observation
 * of time points.
 */
package com.priberio.player.sdk.player.base.components

import com.priberio.player.sdk.player.base.observable.TimePointsObservable

interface TimePointsController: TimePointsObservable {
    fun addTimePoint(time: Long, tag: Any)
    fun removeTimePoint(tag: Any)
    fun removeAllTimePoints()
}
