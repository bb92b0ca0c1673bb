/*
 * Room DAO that caches a like status per movie, looked up by movieId. The Flow read re-emits
 * whenever like_statuses changes, so observers see rows written or removed through this DAO's
 * suspend calls. Reads return null when a movie has no row.
 */
package com.priberio.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.LikeStatusEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface LikeStatusDao {

    /**
     * Emits null while no row exists for the movie, then emits the row once one is inserted.
     */
    @Query("SELECT * FROM like_statuses WHERE movieId = :movieId")
    fun getByMovieIdFlow(movieId: String): Flow<LikeStatusEntity?>

    /**
     * One-shot read that returns null when the movie has no stored status.
     */
    @Query("SELECT * FROM like_statuses WHERE movieId = :movieId")
    suspend fun getByMovieId(movieId: String): LikeStatusEntity?

    @Query("SELECT * FROM like_statuses WHERE movieId IN (:movieIds)")
    suspend fun getAllByMovieIds(movieIds: List<String>): List<LikeStatusEntity>

    @Query("DELETE FROM like_statuses")
    suspend fun clear()

    @Query("DELETE FROM like_statuses WHERE movieId = :movieId")
    suspend fun deleteByMovieId(movieId: String)

    /**
     * With REPLACE, a row that conflicts on the table's key is overwritten instead of raising an
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LikeStatusEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entity: List<LikeStatusEntity>)
}
