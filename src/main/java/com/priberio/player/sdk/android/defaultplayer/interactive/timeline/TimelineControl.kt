/*
 * Keeps a Playback progress in step with the player's timeline between the config's interactive
 * start and end times. onAttach sets the progress duration and starts it. Each play, pause and
 * playback-state callback then calls updateProgress, which stops the progress, sets its fraction
 * from the current time, and resumes it only while playing in the READY state.
 */
package com.priberio.player.sdk.android.defaultplayer.interactive.timeline

import androidx.annotation.CallSuper
import com.priberio.player.sdk.ProgressConfigProvider
import com.priberio.player.sdk.Playback
import com.priberio.player.sdk.android.defaultplayer.container.ControlContainer
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import com.priberio.player.sdk.utils.logD
import kotlin.math.max
import kotlin.math.min

internal abstract class TimelineControl : ControlContainer(), ProgressConfigProvider {

    fun updateProgress(time: Long) {
        // When paused or not READY, the progress is moved to the new position but left stopped.
        if (paused || playbackState != PlaybackStateListener.PlaybackState.READY) {
            progressState?.let { timeProgress ->
                val timeConfig = progressConfig ?: return
                timeProgress.pause()
                recalculateProgress(timeProgress, timeConfig, time)
            }
        } else {
            progressState?.let { timeProgress ->
                val timeConfig = progressConfig ?: return
                // Pausing first and running afterwards lets the progress restart from the new
                // fraction instead of running on from the old one.
                timeProgress.pause()
                recalculateProgress(timeProgress, timeConfig, time)
                timeProgress.run()
            }
        }
    }

    /**
     * The fraction is measured from the start time over the start-to-end span. With start 1000 and
     * end 5000, time 3000 gives 2000/4000 = 0.5, time 6000 gives 1.25 and is clamped to 1, and
     * time 500 is clamped to 0.
     */
    fun recalculateProgress(
        timeProgress: Playback,
        config: ProgressConfigProvider.ProgressConfig,
        time: Long
    ) {
        // Share of the config's time range already passed, clamped to [0, 1]
        val safeProgress = max(
            0f,
            min(1f, (time - config.interactiveStartTime).toFloat() / (config.interactiveEndTime - config.interactiveStartTime))
        )
        logD {
            "recalculateProgress: time: $time, startTime: ${config.interactiveStartTime}, " +
                "endTime: ${config.interactiveEndTime}, safeProgress: $safeProgress"
        }
        timeProgress.progress = safeProgress
    }

    @CallSuper
    override fun onAttach() {
        super.onAttach()
        logD { "onAttach:" }
        // If either the progress or the config is null, the progress gets no duration and is not
        // started.
        val timeProgress = progressState ?: return
        val timeConfig = progressConfig ?: return
        timeProgress.duration = timeConfig.interactiveEndTime - timeConfig.interactiveStartTime
        timeProgress.run()
    }

    @CallSuper
    override fun onPause(time: Long) {
        super.onPause(time)
        logD { "onPause: $time" }
        updateProgress(time)
    }

    @CallSuper
    override fun onPlay(time: Long) {
        super.onPlay(time)
        logD { "onPlay: $time" }
        updateProgress(time)
    }

    override fun onPlaybackState(time: Long, state: PlaybackStateListener.PlaybackState) {
        super.onPlaybackState(time, state)
        updateProgress(time)
    }
}
