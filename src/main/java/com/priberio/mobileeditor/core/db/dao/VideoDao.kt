/*
 * Inserts, updates, reads and deletes videos rows, singly by id or in batches by id list.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.VideoEntity

@Dao
interface VideoDao {

    @Insert
    suspend fun insert(entity: VideoEntity): Long

    @Query("SELECT * FROM videos WHERE id = :id")
    suspend fun getById(id: Long): VideoEntity

    /**
     * Ids with no matching row are absent from the result, so it can be shorter than the input.
     */
    @Query("SELECT * FROM videos WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<Long>): List<VideoEntity>

    @Query("DELETE FROM videos WHERE id = :id")
    suspend fun removeById(id: Long)

    @Query("DELETE FROM videos WHERE id IN (:ids)")
    suspend fun removeByIds(ids: List<Long>)

    @Update
    suspend fun update(entity: VideoEntity)
}
