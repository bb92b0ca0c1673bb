/*
 * Reads media duration through MediaMetadataRetriever and converts between File, path string and
 * Uri forms. File.getMediaDuration first turns the file into a Uri with getUri.
 * calculateClipDurationPercentage splits a duration by two fractional bounds.
 */
package com.priberio.core.extensions

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

// Duration is reported in milliseconds and returned multiplied by 1000
fun File.getMediaDuration(context: Context): Long {
    if (!exists()) return 0
    val mp = MediaMetadataRetriever()
    mp.setDataSource(context, getUri())
    val duration = mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    mp.release()
    // A missing or non-numeric duration gives 0. Metadata "1500" yields 1500000.
    return (duration?.toLongOrNull() ?: 0L) * 1000
}

fun Uri.getMediaDuration(context: Context): Long {
    // The Uri path is checked as a plain file path, so non-file Uris return 0.
    if (!File(path ?: toString()).exists()) return 0
    val mp = MediaMetadataRetriever()
    mp.setDataSource(context, this)
    val duration = mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    mp.release()
    return (duration?.toLongOrNull() ?: 0L) * 1000
}

fun Uri.asFile(): File = File(toString())
fun String?.asUri(): Uri? = try {
    Uri.parse(this)
} catch (e: Exception) {
    null
}

fun calculateClipDurationPercentage(originalDuration: Long, leftBound: Float, rightBound: Float): Pair<Long, Long> {
    // The bounds act as fractions: 10000 with 0.25 and 0.75 gives 2500 to 7500, truncated toward
    // zero.
    return (originalDuration.toFloat() * leftBound).toLong() to (originalDuration.toFloat() * rightBound).toLong()
}

/**
 * Null gives false. Otherwise the Uri's full string is tested as a file path.
 */
fun Uri?.getExists(): Boolean = if (this == null) false else asFile().exists()

fun File.getUri(): Uri? = absolutePath.asUri()
