/*
 * Decodes one frame of a video file at a path into a Bitmap sized by width and height, or returns
 * null.
 */
package com.priberio.mobileeditor.utils

import android.graphics.Bitmap

import java.io.IOException

internal interface FrameRetriever {

    @Throws(IOException::class)
    fun retrieve(
        frameIndex: Int,
        path: String,
        width: Int,
        height: Int,
    ): Bitmap?
}
