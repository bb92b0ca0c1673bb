/*
 * Builds MetricsModel payloads for each kind of tracked event: button taps, film start and end,
 * pause changes, interactive choices and screen transitions. Each public method fills only the
 * sub-metrics that fit its event, and the movie sub-metric comes from one shared helper.
 */
package com.priberio.metrics

import com.priberio.metrics.models.ButtonMetric
import com.priberio.metrics.models.InteractiveMetric
import com.priberio.metrics.models.InteractiveResult
import com.priberio.metrics.models.MetricsModel
import com.priberio.metrics.models.MovieMetric
import com.priberio.metrics.models.PlayerMetric
import com.priberio.metrics.models.ScreenMetric
import com.priberio.metrics.models.ScreenToMetric

class DefaultPriberioMetricsConfigurer : MetricsConfigurer {

    /**
     * Returns a MovieMetric even for a null id, so any caller that does not check for null
     * attaches a movie entry with no id.
     */
    private fun configureMetricsMovieBound(movieId: String?) =
        MovieMetric().apply {
            this.id = movieId
        }

    /**
     * typeName and customTypeName default to null, and the result string is wrapped in its own
     * InteractiveResult even when it is null.
     */
    private fun prepareInteractiveMetricsModel(
        eventId: String,
        nextChapterResultString: String?,
        mTypeName: String? = null,
        mCustomTypeName: String? = null
    ): InteractiveMetric = InteractiveMetric().apply {
        id = eventId
        typeName = mTypeName
        customTypeName = mCustomTypeName
        result = InteractiveResult().apply {
            string = nextChapterResultString
        }
    }

    override fun configureMetricsForButtons(
        buttonId: String,
        movieId: String?
    ): MetricsModel =
        ButtonMetric().apply {
            id = buttonId
        }.let { buttonMetric ->
            MetricsModel().apply {
                // Only the button builder leaves movieMetric unset when no movie id is given; the
                // film, pause and interactive builders attach one with a null id.
                movieId?.let { this.movieMetric = configureMetricsMovieBound(it) }
                this.buttonMetric = buttonMetric
            }
        }

    override fun configureMetricsForFilmEnd(movieId: String?): MetricsModel =
        PlayerMetric().apply {
            // A film end is recorded as both a full view and a replay in the same PlayerMetric.
            fullViewEvent = true
            replayed = true
        }.let { playerMetric ->
            MetricsModel().apply {
                this.playerMetric = playerMetric
                this.movieMetric = configureMetricsMovieBound(movieId)
            }
        }

    override fun configureMetricsForFilmStart(movieId: String?): MetricsModel =
        PlayerMetric().apply {
            watched = true
        }.let { playerMetric ->
            MetricsModel().apply {
                this.playerMetric = playerMetric
                this.movieMetric = configureMetricsMovieBound(movieId)
            }
        }

    override fun configureMetricsForInteractiveEvent(
        movieId: String?,
        eventId: String,
        nextChapterResult: String?,
        typeName: String?,
        customType: String?
    ): MetricsModel =
        MetricsModel().apply {
            this.movieMetric = configureMetricsMovieBound(movieId)
            this.interactiveMetric =
                prepareInteractiveMetricsModel(eventId, nextChapterResult, typeName, customType)
        }

    override fun configureMetricsForPauseEvent(movieId: String?, isPaused: Boolean): MetricsModel =
        PlayerMetric().apply {
            // Both states go through this builder: isPaused false is stored as paused = false, not
            // left out.
            paused = isPaused
        }.let { playerMetric ->
            MetricsModel().apply {
                this.playerMetric = playerMetric
                this.movieMetric = configureMetricsMovieBound(movieId)
            }
        }

    override fun configureMetricsForScreens(
        currentScreenId: String,
        nextScreenId: String?
    ): MetricsModel =
        ScreenToMetric().let { screenToMetric ->
            nextScreenId?.let { screenToMetric.id = it }
            screenToMetric
        }.let { screenToMetric ->
            ScreenMetric().apply {
                id = currentScreenId
            }.let { screenMetric ->
                MetricsModel().apply {
                    this.screenToMetric = screenToMetric
                    this.screenMetric = screenMetric
                }
            }
        }
}
