/*
 * A VideosUploadStatus case that carries a Float progress with no bounds checked here.
 */
package com.priberio.android.model.upload

class VideosUploadProgress(
    val progress: Float
) : VideosUploadStatus()
