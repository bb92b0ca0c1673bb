/*
 * Inserts, updates, reads and deletes layout_params rows by their own id.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.LayoutParamsEntity

@Dao
interface LayoutParamsDao {

    /**
     * Returns the generated row id of the inserted row.
     */
    @Insert
    suspend fun insert(entity: LayoutParamsEntity): Long

    /**
     * REPLACE applies when the update breaks a unique constraint: the conflicting row is removed
     * so the update goes through.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: LayoutParamsEntity)

    @Query("SELECT * FROM layout_params WHERE id = :id")
    suspend fun getById(id: Long): LayoutParamsEntity

    @Query("DELETE FROM layout_params WHERE id = :id")
    suspend fun removeById(id: Long)
}
