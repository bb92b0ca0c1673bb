/*
 * Persists editor videos in the editor_video table, mixing RxJava calls with suspend lookups by id
 * or by the stored video URI.
 */
package com.priberio.android.database.dao.project

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.priberio.android.database.entity.project.VideoEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class VideoDao {

    /**
     * Returns the Room row id of the written row; REPLACE overwrites any row with the same primary
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: VideoEntity): Long

    @Query("SELECT * FROM editor_video")
    abstract fun getAll(): Single<List<VideoEntity?>>

    @Query("SELECT * FROM editor_video WHERE id = :id")
    abstract fun getById(id: Int): Single<VideoEntity?>

    @Query("SELECT * FROM editor_video WHERE id = :id")
    abstract suspend fun suspendGetById(id: Int): VideoEntity?

    @Query("SELECT * FROM editor_video WHERE video = :uri")
    abstract suspend fun getByUri(uri: String): VideoEntity?

    @Update
    abstract fun update(entity: VideoEntity): Completable

    /**
     * Deleting an id that has no row completes without error.
     */
    @Query("DELETE FROM editor_video WHERE id = :id")
    abstract fun delete(id: Int): Completable
}
