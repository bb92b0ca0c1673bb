/*
 * Defines the upload contract. The image methods take a local file path and return the uploaded
 * file's URI. The video methods take a project id and return either one result or a flow of batch
 * progress.
 */
package com.priberio.android.api.externalstorage

import com.priberio.android.model.upload.VideoUploadForm
import com.priberio.android.model.upload.VideoUploadResult
import com.priberio.android.model.upload.VideosUploadStatus
import kotlinx.coroutines.flow.Flow

interface StorageRepository {

    suspend fun postAvatarImgOnCdn(filePath: String): String
    suspend fun postBannerImgOnCdn(filePath: String): String

    suspend fun postVideoOnCdn(
        projectId: String,
        videoUploadForm: VideoUploadForm
    ): VideoUploadResult

    fun postVideosOnCdn(
        projectId: String,
        videoUploadForm: List<VideoUploadForm>
    ): Flow<VideosUploadStatus>
}
