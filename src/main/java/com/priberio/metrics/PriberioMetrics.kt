/*
 * Entry point that turns app events into metrics models and passes them to a remote repository
 * that stores them locally and uploads them periodically. Construction builds the config, an HTTP
 * client and Retrofit instance, local storage and the repository, then starts periodic sending at
 * once. Each public log method asks the configurer for a MetricsModel and routes it through
 * logEvent, which adds the config's debug flag. Screen changes keep the last screen id so that
 * each logged event can carry both the previous and the new screen. Calling stopSending ends the
 * periodic upload.
 */
package com.priberio.metrics

import android.content.Context
import android.util.Log
import com.priberio.metrics.models.MetricsModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class PriberioMetrics(context: Context, retrofit: Retrofit? = null, okHttpClient: OkHttpClient? = null, config: MetricsConfig? = null) {

    private val mConfig: MetricsConfig = config ?: MetricsConfig.default(context)

    private var defaultClient = okHttpClient ?: OkHttpClient()
    /**
     * When a Retrofit instance is passed in, it is used as given, so the supplied or default
     * OkHttpClient and mConfig.baseUrl are not applied to it.
     */
    private var defaultRetrofit = retrofit ?: Retrofit.Builder()
            .client(defaultClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(mConfig.baseUrl)
            .build()

    /**
     * The storage and repository are declared above the init block because property initializers
     * and init run in declaration order, and init needs the repository.
     */
    private var localMetricsStorage: LocalMetricsStorage = DefaultSharedPreferencesLocalMetricsStorage(context)
    private var priberioRemoteMetricsRepository: RemoteMetricsRepository = PriberioRemoteMetricsRepository(localMetricsStorage, defaultRetrofit)

    private var configurer: MetricsConfigurer = DefaultPriberioMetricsConfigurer()

    private var currentScreenId = ""

    companion object {
        /**
         * Throws when the application context does not implement Provider, and may still return
         * null when the provider itself returns null.
         */
        fun from(context: Context): PriberioMetrics? {
            val applicationContext = context.applicationContext
            return if (applicationContext is Provider) {
                applicationContext.getMetrics()
            } else throw IllegalArgumentException("Your application should implement PriberioMetrics.Provider interface")
        }
    }

    interface Provider {
        fun getMetrics(): PriberioMetrics?
    }

    init {
        Log.d(this.toString(), "PriberioMetrics: start")
        // Sends every 15 seconds, with the first attempt one second after construction, so
        // creating an instance starts network work straight away.
        priberioRemoteMetricsRepository.startPeriodicSend(15)
    }

    fun logInteractiveResult(movieId: String?, eventId: String, nextChapterResult: String?, typeName: String? = null, customType: String? = null) {
        logEvent(configurer.configureMetricsForInteractiveEvent(movieId, eventId, nextChapterResult, typeName, customType))
    }


    /**
     * Repeating the same id logs nothing. The first call logs (id, null), and later calls log
     * (previous, new): for example, "" to "home" logs (home, null), and "home" to "menu" logs
     * (home, menu).
     */
    fun setCurrentScreenId(id: String) {
        if (currentScreenId == id) return
        if (currentScreenId != "") {
            logEvent(configurer.configureMetricsForScreens(currentScreenId, id))
        } else {
            logEvent(configurer.configureMetricsForScreens(id, null))
        }
        currentScreenId = id
    }

    fun stopSending(){
        Log.d(this.toString(), "PriberioMetrics: stop")
        priberioRemoteMetricsRepository.stopPeriodicSend()
    }

    private fun logEvent(metricsModel: MetricsModel) {
        priberioRemoteMetricsRepository.logEvent(metricsModel, mConfig.isDebugMode)
    }

    fun logButtonEvent(id: String, movieId: String?) {
        logEvent(configurer.configureMetricsForButtons(id, movieId))
    }

    fun logMovieEnd(movieId: String?) {
        logEvent(configurer.configureMetricsForFilmEnd(movieId))
    }

    fun logMovieStart(movieId: String?) {
        logEvent(configurer.configureMetricsForFilmStart(movieId))
    }

    fun logPlayPauseEvent(movieId: String?, isPaused: Boolean) {
        logEvent(configurer.configureMetricsForPauseEvent(movieId, isPaused))
    }
}
