package com.priberio.core.utils

import android.net.Uri

/**
 * Reads a video's metadata; a String uri may be a plain absolute path.
 */
interface VideoDataRetriever {
    fun codecMimeType(uri: String): String?
    fun codecMimeType(uri: Uri): String?

    /**
     * Duration in milliseconds, 0 when unknown.
     */
    fun length(uri: String): Long
    fun length(uri: Uri): Long

    fun resolution(uri: String): Resolution?
    fun resolution(uri: Uri): Resolution?

    fun videoMimeType(uri: String): String?
    fun videoMimeType(uri: Uri): String?

    data class Resolution(val width: Int, val height: Int)
}
