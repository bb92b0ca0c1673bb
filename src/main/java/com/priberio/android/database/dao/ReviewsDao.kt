/*
 * Room DAO for cached reviews, grouped by movieId. The PagingSource feeds the full paged list, an
 * RxJava Single gives a short preview, and suspend calls write or delete reviews per movie, per
 * review or all at once.
 */
package com.priberio.android.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.ReviewEntity

import io.reactivex.Single

@Dao
interface ReviewsDao {

    /**
     * id DESC puts higher ids first, so pages follow descending id order.
     */
    @Query("SELECT * FROM reviews WHERE movieId = :movieId ORDER BY id DESC")
    fun getPagingByMovieId(movieId: String): PagingSource<Int, ReviewEntity>

    /**
     * Returns at most four reviews for the movie, highest ids first, so a movie with ten reviews
     * yields only the top four.
     */
    @Query("SELECT * FROM reviews WHERE movieId = :mId ORDER BY id DESC LIMIT 4")
    fun getMostRecent(mId: String): Single<List<ReviewEntity>>

    @Query("DELETE FROM reviews WHERE movieId = :movieId")
    suspend fun deleteByMovieId(movieId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(reviews: List<ReviewEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(review: ReviewEntity)

    /**
     * Both conditions must match, so a review id stored under another movie is left in place.
     */
    @Query("DELETE FROM reviews WHERE id = :reviewId AND movieId = :movieId")
    suspend fun deleteByMovieIdAndReviewId(movieId: String, reviewId: Int)

    @Query("DELETE FROM reviews")
    suspend fun clear()
}
