/*
 * Stores metrics locally and uploads them in batches through a Retrofit API. logEvent stamps each
 * model with the client time and the debug flag before saving it. A repeating RxJava timer calls
 * sendAllEvents, which reads all stored events and posts them. After a successful upload, the
 * stored events are deleted.
 */
package com.priberio.metrics

import android.annotation.SuppressLint
import android.util.Log
import com.priberio.metrics.models.MetricsModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class PriberioRemoteMetricsRepository(private var localMetricsStorage: LocalMetricsStorage, retrofit: Retrofit) : RemoteMetricsRepository {
    private var uid = ""

    private var metricsApi: MetricsApi = retrofit.create(MetricsApi::class.java)
    private var disposable: Disposable? = null

    init {
        Log.d(this.toString(), "RemoteMetrics: start")
        uid = UUID.randomUUID().toString()
    }

    override fun logEvent(metricsModel: MetricsModel, isDebug: Boolean?) {
        // The formatter uses the device's default time zone, and Locale.UK keeps the digits and
        // separators fixed whatever the user's locale is.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.UK)
        val date = Date()
        val currentTime = formatter.format(date)
        metricsModel.clientCreationTime = currentTime
        metricsModel.debug = isDebug
        localMetricsStorage.logEvent(metricsModel)
    }


    override fun send(events: List<MetricsModel>): Completable {
        // An empty list completes without calling the API, so idle ticks make no request.
        return if(events.isEmpty()) Completable.complete() else metricsApi.sendMetrics(events)
    }

    override fun sendAllEvents(): Completable {
        // The storage is read inside create, so it happens on every subscription; each timer tick
        // therefore sends the events stored at that moment, not those stored when the Completable
        // was built.
        return Single.create{e: SingleEmitter<List<MetricsModel>> ->
            val metrics = localMetricsStorage.getAll()
            Log.d(this.toString(), "sendAllEvents: metrics is empty = ${metrics.isEmpty()}")
            e.onSuccess(metrics)
        }.flatMapCompletable {
            send(it)
        }
    }

    @SuppressLint("CheckResult")
    override fun startPeriodicSend(interval: Int) {
        // Disposing the previous timer first means repeated calls replace the schedule instead of
        // running several timers at once.
        disposable?.dispose()
        Log.d(this.toString(), "startPeriodicSend: start")
        disposable = Flowable
                .interval(1, interval.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    sendAllEvents()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Stored events are cleared only after the upload completes, so a
                                // failed send keeps them for the next tick.
                                localMetricsStorage.deleteEvents()
                            }, {
                                Log.d(this.toString(), "startPeriodicSend: error: ${it.message}")
                            })
                }, {})
    }

    override fun stopPeriodicSend() {
        disposable?.dispose()
    }
}
