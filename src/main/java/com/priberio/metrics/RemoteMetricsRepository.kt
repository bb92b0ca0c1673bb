/*
 * Contract for recording metrics events and uploading them, either on demand or on a repeating
 * schedule.
 */
package com.priberio.metrics

import com.priberio.metrics.models.MetricsModel
import io.reactivex.Completable

interface RemoteMetricsRepository {
    fun logEvent(metricsModel: MetricsModel, isDebug: Boolean?)
    fun send(events: List<MetricsModel>): Completable
    fun sendAllEvents(): Completable
    fun startPeriodicSend(interval: Int)
    fun stopPeriodicSend()
}
