/*
 * Writes a JPEG thumbnail of a video's first frame, which it gets from the injected
 * FrameRetriever, and returns the thumbnail path, or null on failure. The video file must exist.
 * An existing thumbnail is reused unless overrideIfExists is set. Any exception is logged and
 * turns into null.
 */
package com.priberio.mobileeditor.utils

import android.graphics.Bitmap
import android.util.Log

import java.io.File
import java.io.FileOutputStream

internal class DefaultThumbnailCreator(private val frameRetriever: FrameRetriever) :
    ThumbnailCreator {

    companion object {
        const val LOG_TAG = "DefaultThumbnailCreator"
    }

    /**
     * A directory at the path is deleted recursively, so the thumbnail file can take its place.
     */
    private fun removeFileIfExist(filePath: String) {
        val f = File(filePath)
        if (f.exists()) {
            if (f.isDirectory) {
                f.deleteRecursively()
            } else {
                f.delete()
            }
        }
    }

    override fun create(
        videoPath: String,
        thumbnailPath: String,
        width: Int,
        height: Int,
        overrideIfExists: Boolean,
    ): String? {
        val videoFile = File(videoPath)
        if (!videoFile.exists()) return null

        val thumbnailFile = File(thumbnailPath)
        // The existing file is returned as it is, and its content is not checked.
        if (thumbnailFile.exists() && !overrideIfExists) return thumbnailPath

        try {
            val thumbnailBitmap: Bitmap = frameRetriever.retrieve(
                frameIndex = 0,
                path = videoPath,
                width = width,
                height = height
            ) ?: return null
            // Removal runs only once a bitmap is in hand, so a failed retrieval leaves the old
            // thumbnail in place.
            removeFileIfExist(thumbnailPath)
            val out = FileOutputStream(thumbnailPath)
            out.use {
                // JPEG quality 50. use closes the stream even though the return happens inside its
                // lambda.
                return if (thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 50, it)) {
                    thumbnailPath
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Log.e(
                LOG_TAG,
                "create: Error! videoPath = $videoPath, thumbnailName = $thumbnailPath, width = $width, height = $height",
                e
            )
        }
        return null
    }
}
