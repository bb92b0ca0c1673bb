/*
 * Inserts, updates, deletes and reads video_configs rows, by one id or by a list of ids.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.VideoConfigEntity

@Dao
interface VideoConfigDao {

    /**
     * REPLACE deletes a row clashing on a key before inserting; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: VideoConfigEntity): Long

    @Update
    suspend fun update(entity: VideoConfigEntity)

    @Query("DELETE FROM video_configs WHERE id = :id")
    suspend fun removeById(id: Long)

    @Query("DELETE FROM video_configs WHERE id IN (:ids)")
    suspend fun removeByIds(ids: List<Long>)

    @Query("SELECT * FROM video_configs WHERE id = :id")
    suspend fun getById(id: Long): VideoConfigEntity

    /**
     * List overload; returns only rows whose ids exist, in no guaranteed order.
     */
    @Query("SELECT * FROM video_configs WHERE id IN (:id)")
    suspend fun getById(id: List<Long>): List<VideoConfigEntity>
}
