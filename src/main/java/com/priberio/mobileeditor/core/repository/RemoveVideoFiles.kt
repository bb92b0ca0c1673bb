/*
 * Deletes each video's file at its path and skips missing files; the delete result is ignored.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.entity.VideoEntity

import java.io.File

internal fun removeVideoFiles(videos: List<VideoEntity>) {
    videos.forEach { video ->
        File(video.path).run {
            if (exists()) {
                delete()
            }
        }
    }
}
