/*
 * Reads video metadata through MediaMetadataRetriever: codec MIME type, duration, width and
 * height, and container MIME type. Each String overload converts its path with prepareUri and
 * delegates to the matching Uri overload. Each Uri overload opens a fresh retriever, reads its
 * keys and releases the retriever in finally. Caught failures yield null, except in length, which
 * yields 0.
 */
package com.priberio.core.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

class AndroidVideoDataRetriever(private val context: Context) : VideoDataRetriever {

    companion object {
        const val LOG_TAG = "VideoDurationCalculator"
    }

    /**
     * codecMimeType, resolution and videoMimeType call this before their try, so an exception from
     * setDataSource reaches their caller. length catches it and returns 0.
     */
    private fun createRetriever(uri: Uri): MediaMetadataRetriever {
        val r = MediaMetadataRetriever()
        r.setDataSource(context, uri)
        return r
    }

    private fun prepareUri(uri: String): Uri {
        val videoUri = uri.run {
            if (startsWith("/") && !(startsWith("http", true))) Uri.parse("file://$uri") else Uri.parse(uri)
        }
        return videoUri
    }

    override fun codecMimeType(uri: String): String? = codecMimeType(prepareUri(uri))

    override fun length(uri: String): Long = length(prepareUri(uri))

    override fun resolution(uri: String): VideoDataRetriever.Resolution? = resolution(prepareUri(uri))

    override fun videoMimeType(uri: String): String? = videoMimeType(prepareUri(uri))

    override fun codecMimeType(uri: Uri): String? {
        val retriever = createRetriever(uri)
        return try {
            // metadata key 40: video codec mime type
            retriever.extractMetadata(40)
        } catch (e: Exception) {
            Log.w(LOG_TAG, this::class.java.simpleName, e)
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Returns the duration in milliseconds as METADATA_KEY_DURATION reports it. It returns 0 when
     * the retriever can't be created, the key is absent or the value isn't a number.
     */
    override fun length(uri: Uri): Long {
        val retriever: MediaMetadataRetriever = try {
            createRetriever(uri)
        } catch (e: Exception) {
            return 0L
        }

        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * A missing or non-numeric width or height becomes 0, so a Resolution with zero sides can be
     * returned. Only IllegalArgumentException and SecurityException become null; other exceptions
     * propagate after release.
     */
    override fun resolution(uri: Uri): VideoDataRetriever.Resolution? {
        val retriever = createRetriever(uri)
        return try {
            val width: Int = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
            )?.toIntOrNull() ?: 0
            val height: Int = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
            )?.toIntOrNull() ?: 0
            return VideoDataRetriever.Resolution(width = width, height = height)
        } catch (e: IllegalArgumentException) {
            Log.w(LOG_TAG, this::class.java.simpleName, e)
            null
        } catch (e: SecurityException) {
            Log.w(LOG_TAG, this::class.java.simpleName, e)
            null
        } finally {
            retriever.release()
        }
    }

    override fun videoMimeType(uri: Uri): String? {
        val retriever = createRetriever(uri)
        return try {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        } catch (e: Exception) {
            Log.w(LOG_TAG, this::class.java.simpleName, e)
            null
        } finally {
            retriever.release()
        }
    }
}
