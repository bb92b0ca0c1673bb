/*
 * Declares Retrofit suspend endpoints that read, add and remove a like on one movie; each uses the
 * same path and returns a like status.
 */
package com.priberio.android.api.likes

import com.priberio.android.api.network.dto.LikeStatusDto
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LikesApi {

    /**
     * The movieId is placed into the URL path segment.
     */
    @GET("movies/likes/{movieId}")
    suspend fun getLikeStatus(@Path("movieId") movieId: String): LikeStatusDto

    @POST("movies/likes/{movieId}")
    suspend fun likeMovie(@Path("movieId") movieId: String): LikeStatusDto

    @DELETE("movies/likes/{movieId}")
    suspend fun removeLike(@Path("movieId") movieId: String): LikeStatusDto
}
