/*
 * Facade over the player components. It delegates video, playback and time-point observation to
 * the matching controllers, maps chapters to player items through PlayerItemMapper and remembers
 * which chapters it mapped. Time points added with track set are also kept in timePointTags, and
 * seek() consults them to refuse moves across them. removeAllTimePoints clears both that map and
 * the controller.
 */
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
     * Chapters for which a player item was made (the latest one per id), so a queued item can be
     * traced back to its chapter by its tag.
     */
    val chapters = mutableListOf<Chapter>()

    /**
     * Time points set through the player's API (not the containers' ones): tag to time.
     */
    val timePointTags = mutableMapOf<Any, Long>()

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
            // The mapper signals a missing video with IllegalStateException, and in that case
            // chapters is left unchanged.
            return null
        }
        // Removing by id first keeps one entry per chapter id, with the latest one at the end.
        chapters.removeAll { it.id == chapter.id }
        chapters.add(chapter)
        return item
    }

    /**
     * track: the point is one of the player's API time points, kept in timePointTags.
     */
    fun addTimePoint(time: Long, tag: Any, track: Boolean) {
        // Untracked points go only to the controller and never block seek().
        if (track) timePointTags[tag] = time
        components.timePointsController.addTimePoint(time, tag)
    }

    /**
     * Removes every time point of the current video.
     */
    fun removeAllTimePoints() {
        timePointTags.clear()
        components.timePointsController.removeAllTimePoints()
    }

    /**
     * Without canSeekOverEvents, a seek that would pass over one of the API time points is refused.
     */
    fun seek(position: Long, canSeekOverEvents: Boolean): Boolean {
        if (!canSeekOverEvents) {
            val from = minOf(currentTimePosition, position)
            val to = maxOf(currentTimePosition, position)
            // Both ends are inclusive, so a seek from 5000 to 3000 with a point at 3000 is
            // refused, and a point equal to the current position blocks any seek.
            if (timePointTags.values.any { it in from..to }) return false
        }
        return components.playbackController.seek(position)
    }
}
