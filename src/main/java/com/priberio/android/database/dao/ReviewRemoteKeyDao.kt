/*
 * Room DAO for the remote keys that page reviews. Each key is tied to a review and a movie, and
 * keys are read singly, written in bulk and deleted per movie.
 */
package com.priberio.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.ReviewRemoteKeyEntity

@Dao
interface ReviewRemoteKeyDao {

    /**
     * Both ids must match. It returns null when the pair has no key.
     */
    @Query("SELECT * FROM review_remote_keys WHERE review_id = :reviewId AND movie_id = :movieId")
    suspend fun getByReviewIdAndMovieId(reviewId: String, movieId: String): ReviewRemoteKeyEntity?

    @Query("DELETE FROM review_remote_keys WHERE movie_id = :movieId")
    suspend fun deleteByMovieId(movieId: String)

    /**
     * Inserts use REPLACE, so reloading a movie's reviews can overwrite keys that conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<ReviewRemoteKeyEntity>)
}
