/*
 * Retrofit declarations for a movie's review endpoints. The list endpoint has both RxJava Single
 * and suspend forms on the same path. Leaving out cursor requests the first page, and size sets
 * the page length. Edit and delete use a different path prefix from list and post.
 */
package com.priberio.android.api.review

import com.priberio.android.api.network.dto.ReviewsDto
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.model.likesreviews.ReviewCreateUpdate
import com.priberio.android.model.likesreviews.Reviews

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewsApi {

    @GET("movies/reviews/{id}")
    fun getReviews(
        @Path("id") movieId: String,
        @Query("size") size: Int
    ): Single<Reviews>

    /**
     * The suspend list calls return the raw DTO, which carries data plus paging cursors for the
     * remote mediator.
     */
    @GET("movies/reviews/{id}")
    suspend fun getUgcReviews(
        @Path("id") movieId: String,
        @Query("size") size: Int
    ): ReviewsDto

    @GET("movies/reviews/{id}")
    suspend fun getUgcReviews(
        @Path("id") movieId: String,
        @Query("cursor") cursor: String,
        @Query("size") size: Int
    ): ReviewsDto

    @GET("movies/reviews/{id}")
    fun getReviews(
        @Path("id") movieId: String,
        @Query("cursor") cursor: String,
        @Query("size") size: Int
    ): Single<Reviews>

    @POST("movies/reviews/{id}")
    suspend fun postReview(
        @Path("id") movieId: String,
        @Body value: ReviewCreateUpdate
    ): Review


    @PUT("api/{id}/reviews/{rid}")
    suspend fun editReview(
        @Path("id") movieId: String,
        @Path("rid") reviewId: Int,
        @Body value: ReviewCreateUpdate
    ): Review

    /**
     * There is no return value, so success is known only because the call does not throw.
     */
    @DELETE("api/{id}/reviews/{rid}")
    suspend fun deleteReview(
        @Path("id") movieId: String,
        @Path("rid") reviewId: Int
    )
}
