/*
 * Inserts, updates, reads and deletes rows of the filters table, by id or by owning videoConfigId.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.FilterEntity

@Dao
interface FilterDao {

    /**
     * Returns the new row id; the default conflict strategy aborts on a key clash.
     */
    @Insert
    suspend fun insert(entity: FilterEntity): Long

    @Insert
    suspend fun insert(entities: List<FilterEntity>): List<Long>

    @Update
    suspend fun update(entity: FilterEntity)

    @Query("SELECT * FROM filters WHERE id = :id")
    suspend fun getById(id: Long): FilterEntity

    @Query("DELETE FROM filters WHERE id = :id")
    suspend fun removeById(id: Long)

    @Query("DELETE FROM filters WHERE videoConfigId = :videoConfigId")
    suspend fun removeByVideoConfigId(videoConfigId: Long)

    /**
     * Deletes the filters of several video configs in one statement; an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM filters WHERE videoConfigId IN (:videoConfigIds)")
    suspend fun removeByVideoConfigIds(videoConfigIds: List<Long>)
}
