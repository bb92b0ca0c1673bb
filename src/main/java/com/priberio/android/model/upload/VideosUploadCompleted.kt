/*
 * A VideosUploadStatus case that carries the list of VideoUploadResult values.
 */
package com.priberio.android.model.upload

class VideosUploadCompleted(
    val data: List<VideoUploadResult>
) : VideosUploadStatus()
