/*
 * Retrofit interface for the studio project endpoints and video storage upload. Its paths have no
 * leading slash, so they resolve under the base URL's path.
 */
package com.priberio.android.api.liteeditor

import com.priberio.android.api.network.body.LiteEditorProjectBody
import com.priberio.android.model.liteeditor.Project
import com.priberio.android.model.liteeditor.Projects
import com.priberio.android.model.liteeditor.StorageFileResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface StudioApi {

    @GET("studio/my")
    fun getMyProjects(@Query("size") size: Int): Single<Projects>

    /**
     * Retrofit leaves out the cursor query parameter when it is null.
     */
    @GET("studio/my")
    fun getMyProjects(@Query("cursor") after: String?, @Query("size") size: Int): Single<Projects>

    @GET("studio/{id}")
    fun getProjectById(@Path("id") projectId: String): Single<Project>

    /**
     * Wrapping the result in Response keeps non-2xx statuses as values instead of errors, so the
     * caller can check the code, such as 404.
     */
    @GET("studio/{id}")
    fun getProjectByIdResponse(@Path("id") projectId: String): Single<Response<Project>>

    @POST("studio/")
    suspend fun addProject(@Body liteEditorProjectBody: LiteEditorProjectBody): Project

    @DELETE("studio/{id}")
    fun deleteProjectById(@Path("id") projectId: String): Completable

    /**
     * Sends a single multipart part, the file, to the storage endpoint.
     */
    @Multipart
    @POST("storage/video")
    fun upload(@Part file: MultipartBody.Part): Single<StorageFileResponse>
}
