/*
 * Contract for turning UI and playback events into MetricsModel payloads, one method per event
 * kind, with ids as plain strings and most movie ids optional.
 */
package com.priberio.metrics

import com.priberio.metrics.models.MetricsModel

interface MetricsConfigurer {

    fun configureMetricsForButtons(
        buttonId: String,
        movieId: String? = null
    ): MetricsModel

    fun configureMetricsForFilmEnd(movieId: String? = null): MetricsModel

    fun configureMetricsForFilmStart(movieId: String? = null): MetricsModel

    fun configureMetricsForInteractiveEvent(
        movieId: String?,
        eventId: String,
        nextChapterResult: String?,
        typeName: String? = null,
        customType: String? = null
    ): MetricsModel

    /**
     * Because movieId has a default but the later isPaused does not, a caller that leaves out
     * movieId must pass isPaused by name.
     */
    fun configureMetricsForPauseEvent(
        movieId: String? = null,
        isPaused: Boolean
    ): MetricsModel

    fun configureMetricsForScreens(
        currentScreenId: String,
        nextScreenId: String?
    ): MetricsModel
}
