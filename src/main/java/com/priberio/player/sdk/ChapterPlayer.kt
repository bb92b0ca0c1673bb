package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.player.base.components.PlayerComponents
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.observable.PlaybackObservable
import com.priberio.player.sdk.player.base.observable.TimePointsObservable
import com.priberio.player.sdk.player.base.observable.VideoObservable

/**
 * Plays chapters on the player components: turns a chapter into a player item and keeps the time
 * points set on the current video.
 */
class ChapterPlayer(
    val components: PlayerComponents,
    videoProvider: VideoProvider
) : VideoObservable by components.videoController,
    PlaybackObservable by components.playbackController,
    TimePointsObservable by components.timePointsController {

    private val mapper = PlayerItemMapper(videoProvider)

    /**
     * Chapters for which a player item was made, so a queued item can be traced back to its chapter.
     */
    val chapters = mutableListOf<Chapter>()

    /**
     * Time points set through the player's API (not the containers' ones), with their times; they
     * are set again after removeAllTimePoints.
     */
    val timePointTags = mutableMapOf<Any, Long>()

    private val allTimePoints = mutableMapOf<Any, Long>()

    val currentTimePosition: Long
        get() = components.playbackController.currentTimePosition

    val duration: Long?
        get() = components.playbackController.duration

    /**
     * Null when the manifest has no video for the chapter.
     */
    fun getPlayerItem(chapter: Chapter): PlayerItem? {
        val item = try {
            mapper.toPlayerItem(chapter)
        } catch (e: IllegalStateException) {
            return null
        }
        if (chapters.none { it.id == chapter.id }) chapters.add(chapter)
        return item
    }

    /**
     * keep: the point is one of the player's own (API) time points.
     */
    fun addTimePoint(time: Long, tag: Any, keep: Boolean) {
        if (keep) timePointTags[tag] = time
        allTimePoints[tag] = time
        components.timePointsController.addTimePoint(time, tag)
    }

    /**
     * Removes every time point of the current video; the player's own ones are set again.
     */
    fun removeAllTimePoints() {
        components.timePointsController.removeAllTimePoints()
        allTimePoints.clear()
        timePointTags.forEach { (tag, time) ->
            allTimePoints[tag] = time
            components.timePointsController.addTimePoint(time, tag)
        }
    }

    /**
     * Without canSeekOverEvents, a seek that would pass over a time point is refused.
     */
    fun seek(position: Long, canSeekOverEvents: Boolean): Boolean {
        if (!canSeekOverEvents) {
            val from = minOf(currentTimePosition, position)
            val to = maxOf(currentTimePosition, position)
            if (allTimePoints.values.any { it in from..to }) return false
        }
        return components.playbackController.seek(position)
    }
}
