/*
 * Uploads images and videos in two steps. First it posts the file's name, byte length and content
 * type to the storage service, which answers with a presigned URI and a final URI. Then it sends
 * the file bytes to the presigned URI and hands back the final URI. Both services are created from
 * the same Retrofit instance. The image methods reject a blank final URI before sending any bytes.
 * The video methods also return the object id, and the batch method chains single uploads into a
 * flow of progress states.
 */
package com.priberio.android.api.externalstorage

import com.priberio.android.api.amazon.AmazonUploadApi
import com.priberio.android.api.network.body.StorageUploadBody
import com.priberio.android.api.network.dto.StoragePresignedUploadDto
import com.priberio.android.model.upload.VideoUploadForm
import com.priberio.android.model.upload.VideoUploadResult
import com.priberio.android.model.upload.VideosUploadCompleted
import com.priberio.android.model.upload.VideosUploadProgress
import com.priberio.android.model.upload.VideosUploadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import java.io.File

class RetrofitStorageRepository(
    retrofit: Retrofit
) : StorageRepository {

    private val storageApi = retrofit.create(StorageApi::class.java)
    private val amazonApi = retrofit.create(AmazonUploadApi::class.java)

    /**
     * Builds two bodies from the same file. The first is the metadata body for the storage service
     * and the second streams the file's bytes. Both are labelled image/jpg whatever the file's
     * extension.
     */
    private fun prepareUploadInfo(filePath: String): Pair<StorageUploadBody, RequestBody> {
        val file = File(filePath)
        val pair = createRequestBody(file, "image/jpg") to file.asRequestBody(
            "image/jpg".toMediaTypeOrNull()
        )
        return pair
    }

    /**
     * Checks the suffix of the whole lowercased path. For example, "clip.MOV" gives "video/mov",
     * and any path that matches nothing gives "video/mp4".
     */
    private fun retrieveContentType(file: File): String {
        val ext = file.path.lowercase()
        return when {
            ext.endsWith("mpg") -> "video/mpg"
            ext.endsWith("avi") || ext.endsWith("avf") || ext.endsWith("divx") -> "video/x-msvideo"
            ext.endsWith("mov") -> "video/mov"
            else -> "video/mp4"
        }
    }

    /**
     * The upload call's response is ignored. The caller gets the final URI that the storage
     * service returned along with the presigned one.
     */
    private suspend fun uploadOnCdn(
        uploadDto: StoragePresignedUploadDto,
        requestBody: RequestBody
    ): String {
        amazonApi.uploadImage(uploadDto.presignedUri, requestBody)
        return uploadDto.uri
    }

    override suspend fun postAvatarImgOnCdn(filePath: String): String {
        val request = prepareUploadInfo(filePath)

        val uploadDto = storageApi.postAvatarImageOnCdn(request.first)
        // A blank URI stops the upload here, before any bytes leave the device.
        if (uploadDto.uri.isBlank()) {
            throw IllegalStateException("Image is not uploaded")
        }
        return uploadOnCdn(uploadDto, request.second)
    }

    override suspend fun postBannerImgOnCdn(filePath: String): String {
        val request = prepareUploadInfo(filePath)

        val uploadDto = storageApi.postBannerImageOnCdn(request.first)
        if (uploadDto.uri.isBlank()) {
            throw IllegalStateException("Image is not uploaded")
        }
        return uploadOnCdn(uploadDto, request.second)
    }

    override suspend fun postVideoOnCdn(
        projectId: String,
        videoUploadForm: VideoUploadForm
    ): VideoUploadResult {
        val file = File(videoUploadForm.filePath)
        val contentTyp = retrieveContentType(file)
        // The same content type goes into both the metadata and the byte body, so the declared
        // type matches what is sent.
        val requestBody = createRequestBody(file, contentTyp)
        val uploadDto = storageApi.postVideoOnCdn(projectId, requestBody)

        val videoBody = file.asRequestBody(contentTyp.toMediaTypeOrNull())
        amazonApi.uploadVideo(uploadDto.presignedUri, videoBody)
        return VideoUploadResult(
            videoUploadForm.id,
            uploadDto.objectId,
            uploadDto.uri
        )
    }

    /**
     * Nothing uploads until the flow is collected. The videos then upload one after another. With
     * 4 forms the flow emits progress 0.25, 0.5 and 0.75, then Completed with 4 results. An empty
     * list emits nothing, and a failed upload ends the flow with its exception.
     */
    override fun postVideosOnCdn(
        projectId: String,
        videoUploadForm: List<VideoUploadForm>
    ): Flow<VideosUploadStatus> {
        val length = videoUploadForm.size
        val listComplete = ArrayList<VideoUploadResult>()

        return videoUploadForm.asFlow()
            .map { videoForm ->
                val uploadResult = postVideoOnCdn(projectId, videoForm)
                listComplete.add(uploadResult)
                val status: VideosUploadStatus = if (listComplete.size == length) {
                    VideosUploadCompleted(listComplete)
                } else {
                    VideosUploadProgress(listComplete.size / length.toFloat())
                }
                status
            }
    }

    /**
     * The content length comes from File.length(), which is 0 for a file that does not exist.
     */
    private fun createRequestBody(file: File, contentType: String): StorageUploadBody {
        return StorageUploadBody(
            fileName = file.name,
            contentLength = file.length(),
            contentType = contentType
        )
    }
}
