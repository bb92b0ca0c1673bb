/*
 * Local buffer of metric events: log each one, read them all back, then delete them.
 */
package com.priberio.metrics

import com.priberio.metrics.models.MetricsModel

interface LocalMetricsStorage {
    fun logEvent(metricsModel: MetricsModel)

    fun getAll(): List<MetricsModel>

    fun deleteEvents()
}
