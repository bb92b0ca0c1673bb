/*
 * Contract for review access that mixes RxJava and coroutine styles. A cursor defaulting to null
 * asks for the first page, and the suspend write methods signal failure by throwing.
 */
package com.priberio.android.api.review

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.priberio.android.model.likesreviews.Review
import com.priberio.android.model.likesreviews.ReviewCreateUpdate
import com.priberio.android.model.likesreviews.Reviews

import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface ReviewsRepository {
    fun getReviews(movieId: String, size: Int, cursor: String? = null): Single<Reviews>

    /**
     * An overload without size or cursor gives a continuous paged flow of Review for one movie.
     */
    @ExperimentalPagingApi
    fun getReviews(movieId: String): Flow<PagingData<Review>>

    @Throws(Exception::class)
    suspend fun postReview(movieId: String, value: ReviewCreateUpdate): Review

    fun getMostRecent(movieId: String): Flowable<List<Review>>

    @Throws(Exception::class)
    suspend fun editReview(movieId: String, reviewId:Int, value: ReviewCreateUpdate): Review

    @Throws(Exception::class)
    suspend fun deleteReview(movieId: String, reviewId:Int)

    suspend fun getUgcReviews(movieId: String, size: Int, cursor: String? = null): Reviews
}
