/*
 * Reads metadata from a video, namely codec MIME type, duration, width and height, and container
 * MIME type, through Android's MediaMetadataRetriever. Each String overload turns its argument
 * into a Uri with prepareUri and delegates to the matching Uri overload. Each Uri overload creates
 * a retriever already bound to the Uri, reads its keys, and releases the retriever in a finally
 * block. Failures inside the try come back as null, or as 0 for length.
 */
package com.priberio.android.liteeditor

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

import com.priberio.core.utils.VideoDataRetriever
import java.io.IOException

class AndroidVideoDataRetriever(
    private val context: Context
) : VideoDataRetriever {

    /**
     * The retriever comes back already bound to the uri, so setDataSource errors surface here. The
     * caller owns it and must call release.
     */
    private fun createRetriever(uri: Uri) = MediaMetadataRetriever().apply {
        setDataSource(context, uri)
    }

    private fun prepareUri(uri: String): Uri =
        if (uri.startsWith("/") && !uri.startsWith("http", true)) {
            Uri.parse("file://$uri")
        } else {
            Uri.parse(uri)
        }

    @Throws(IOException::class)
    override fun codecMimeType(uri: String): String? = codecMimeType(prepareUri(uri))

    override fun length(uri: String): Long = length(prepareUri(uri))

    override fun resolution(uri: String): VideoDataRetriever.Resolution? = resolution(prepareUri(uri))

    @Throws(IOException::class)
    override fun videoMimeType(uri: String): String? = videoMimeType(prepareUri(uri))

    /**
     * createRetriever runs before the try, so an exception from setDataSource reaches the caller
     * instead of being logged and turned into null.
     */
    @Throws(IOException::class)
    override fun codecMimeType(uri: Uri): String? {
        val retriever = createRetriever(uri)

        return try {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_CODEC_MIME_TYPE)
        } catch (e: Exception) {
            Log.w(LOG_TAG, AndroidVideoDataRetriever::class.java.simpleName, e)
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * This is the only overload that also catches a failure to create the retriever, returning 0
     * in that case.
     */
    override fun length(uri: Uri): Long {
        val retriever = try {
            createRetriever(uri)
        } catch (e: Exception) {
            return 0L
        }

        return try {
            retriever.setDataSource(context, uri)
            val timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing duration gives 0. A non-numeric one throws NumberFormatException, which
            // the catch below also turns into 0.
            timeString?.toLong() ?: 0
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * A missing or non-numeric width or height becomes 0, so a file without those keys yields
     * Resolution(0, 0) rather than null. Only IllegalArgumentException and SecurityException give
     * null, and other exceptions propagate.
     */
    override fun resolution(uri: Uri): VideoDataRetriever.Resolution? {

        val retriever = createRetriever(uri)

        return try {
            val width: Int =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toIntOrNull() ?: 0

            val height: Int =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toIntOrNull() ?: 0

            VideoDataRetriever.Resolution(width, height)
        } catch (e: IllegalArgumentException) {
            Log.w(LOG_TAG, AndroidVideoDataRetriever::class.java.simpleName, e)
            null
        } catch (e: SecurityException) {
            Log.w(LOG_TAG, AndroidVideoDataRetriever::class.java.simpleName, e)
            null
        } finally {
            retriever.release()
        }
    }

    @Throws(IOException::class)
    override fun videoMimeType(uri: Uri): String? {

        val retriever = createRetriever(uri)

        return try {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        } catch (e: Exception) {
            Log.w(LOG_TAG, AndroidVideoDataRetriever::class.java.simpleName, e)
            null
        } finally {
            retriever.release()
        }
    }

    companion object {
        const val LOG_TAG = "VideoDurationCalculator"
    }
}
