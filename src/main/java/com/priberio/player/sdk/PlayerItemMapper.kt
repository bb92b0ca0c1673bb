/*
 * Converts a chapter into a PlayerItem. It looks up the chapter's video, then copies the video's
 * id, duration and every variant, alongside the chapter id.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.VideoVariant
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.model.PlayerItemVariant

class PlayerItemMapper(
    private val videoProvider: VideoProvider,
) {
    fun toPlayerItem(chapter: Chapter): PlayerItem {
        // A missing video is an error, not an empty result. It throws IllegalStateException naming
        // the video id.
        val video = videoProvider.getVideo(chapter.videoId) ?: run {
            val error = StringBuilderUtils.newBuilderWith("Can not find video with id = ").apply {
                append(chapter.videoId)
            }.toString()
            throw IllegalStateException(error)
        }
        return PlayerItem(
            video.id,
            chapter.id,
            video.duration,
            video.variants.map {
                PlayerItemVariant(
                    it.url,
                    when (it.type) {
                        VideoVariant.Type.HLS -> PlayerItemVariant.Type.HLS
                        VideoVariant.Type.MP4 -> PlayerItemVariant.Type.MP4
                    },
                    it.standard,
                    it.resolution,
                    it.size,
                    it.bitrate,
                    it.cover,
                    it.preview,
                )
            }
        )
    }
}
