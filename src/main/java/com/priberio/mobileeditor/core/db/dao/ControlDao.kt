/*
 * Reads and writes rows of the controls table, keyed by their own id or by the owning nodeId.
 * Plain reads return ControlEntity rows. Relation reads return ControlWithLayoutParams, which Room
 * assembles from the controls row plus related rows.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.db.relation.ControlWithLayoutParams

@Dao
interface ControlDao {

    /**
     * REPLACE means an existing row with the same key is deleted and the new one inserted; the
     * returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ControlEntity): Long

    @Query("SELECT * FROM controls WHERE nodeId = :nodeId")
    suspend fun getByNodeId(nodeId: Long): List<ControlEntity>

    @Query("SELECT * FROM controls WHERE id = :id")
    suspend fun getById(id: Long): ControlEntity

    @Update
    suspend fun update(entity: ControlEntity)

    @Query("DELETE FROM controls WHERE id = :id")
    suspend fun removeById(id: Long)

    @Query("DELETE FROM controls WHERE nodeId = :nodeId")
    suspend fun removeByNodeId(nodeId: Long)

    @Query("SELECT * FROM controls WHERE nodeId = :nodeId")
    @Transaction
    suspend fun getRelationsByNodeId(nodeId: Long): List<ControlWithLayoutParams>

    @Query("SELECT * FROM controls WHERE id = :id")
    @Transaction
    suspend fun getRelationById(id: Long): ControlWithLayoutParams
}
