package com.priberio.android.api.amazon

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * API that sends files to aws s3
 *
 * Interface is used by retrofit2.
 */
interface AmazonUploadApi {

    @Headers("x-amz-acl: public-read")
    @PUT
    suspend fun uploadVideo(@Url uri: String, @Body file: RequestBody)

    @Headers("x-amz-acl: public-read")
    @PUT
    suspend fun uploadImage(@Url uri: String, @Body file: RequestBody)
}
