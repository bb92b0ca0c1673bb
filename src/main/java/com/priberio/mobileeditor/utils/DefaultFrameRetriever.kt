/*
 * Takes a frame from the start of a video file and scales it to the requested size with
 * MediaMetadataRetriever. It returns null when the file is missing, no frame decodes, or the
 * retriever throws IOException or IllegalArgumentException. On API 27 and above the retriever
 * scales the frame itself; older versions decode a full frame and resize it with
 * Bitmap.createScaledBitmap.
 */
package com.priberio.mobileeditor.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build

import java.io.File
import java.io.IOException

internal class DefaultFrameRetriever : FrameRetriever {
    @Throws(IOException::class)
    override fun retrieve(frameIndex: Int, path: String, width: Int, height: Int): Bitmap? {
        // A new retriever is made on each call, and the finally block releases it on every exit,
        // including the early returns inside try.
        return MediaMetadataRetriever().let {
            try {
                val fromFile = File(path)
                if (!fromFile.exists()) return null
                it.setDataSource(fromFile.toString())
                // getScaledFrameAtTime exists only from API 27 (O_MR1).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    return it.getScaledFrameAtTime(
                        0,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                        width,
                        height
                    )
                } else {
                    // Time 0 with OPTION_CLOSEST_SYNC picks the sync frame nearest the start of
                    // the video.
                    val srcBitmap =
                        it.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                            ?: return null
                    // With filter set to false, scaling uses nearest-neighbour sampling.
                    val bitmap = Bitmap.createScaledBitmap(
                        srcBitmap,
                        width,
                        height,
                        false,
                    )
                    if (srcBitmap.isRecycled) {
                        srcBitmap.recycle()
                    }
                    return bitmap
                }
            } catch (e: IOException) {
                return null
            } catch (e: IllegalArgumentException) {
                return null
            } finally {
                it.release()
            }
        }
    }
}
