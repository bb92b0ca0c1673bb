/*
 * Writes a thumbnail of a video to a path and returns that path or null; it overwrites by default.
 */
package com.priberio.mobileeditor.utils

interface ThumbnailCreator {
    fun create(
        videoPath: String,
        thumbnailPath: String,
        width: Int,
        height: Int,
        overrideIfExists: Boolean = true,
    ): String?
}
