/*
 * Declares the storage-service endpoints as Retrofit suspend calls. Each one posts file metadata
 * and gets back presigned upload details. The video endpoint also puts the project id into the URL
 * path.
 */
package com.priberio.android.api.externalstorage

import com.priberio.android.api.network.body.StorageUploadBody
import com.priberio.android.api.network.dto.StoragePresignedUploadDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface StorageApi {

    @POST("/storage-ugc/cloud-history/image")
    suspend fun postAvatarImageOnCdn(@Body storageUploadBody: StorageUploadBody): StoragePresignedUploadDto

    @POST("/storage-ugc/cloud-history/banner")
    suspend fun postBannerImageOnCdn(@Body storageUploadBody: StorageUploadBody): StoragePresignedUploadDto

    @POST("/storage-ugc/cloud-history/project/{projectId}/video")
    suspend fun postVideoOnCdn(
        @Path("projectId") projectId: String,
        @Body storageUploadBody: StorageUploadBody
    ): StoragePresignedUploadDto
}
