/*
 * Retrofit endpoint that uploads a batch of metrics in one POST body; the Completable reports
 * success or failure.
 */
package com.priberio.metrics

import com.priberio.metrics.models.MetricsModel
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface MetricsApi {

    @POST("metrics/")
    fun sendMetrics(@Body metricsModels: List<@JvmSuppressWildcards MetricsModel>): Completable
}
