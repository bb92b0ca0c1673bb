/*
 * Stores graph_positions rows, reading, updating and deleting them by nodeId.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.GraphPositionEntity

@Dao
interface GraphPositionDao {

    /**
     * Returns nothing, so the new row id is not reported.
     */
    @Insert
    suspend fun insert(entity: GraphPositionEntity)

    @Query("SELECT * FROM graph_positions WHERE nodeId = :nodeId")
    suspend fun getByNodeId(nodeId: Long): GraphPositionEntity

    @Update
    suspend fun update(entity: GraphPositionEntity)

    /**
     * Deletes every graph_positions row whose nodeId matches the argument.
     */
    @Query("DELETE FROM graph_positions WHERE nodeId = :nodeId")
    suspend fun removeById(nodeId: Long)
}
