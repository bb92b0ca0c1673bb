/*
 * Reads and writes rows of the nodes table by id, by a list of ids or by projectId. The relation
 * queries return NodeWithVideoConfigAndPosition, which Room assembles from the node row plus
 * related rows. The suspend variants run once; the Flow variants emit again whenever Room sees a
 * table they read change.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.NodeEntity
import com.priberio.mobileeditor.core.db.relation.NodeWithVideoConfigAndPosition
import kotlinx.coroutines.flow.Flow

@Dao
interface NodeDao {

    /**
     * REPLACE means a row clashing on a key is deleted and the new row inserted; returns the
     * inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(nodeEntity: NodeEntity): Long

    @Query("SELECT * FROM nodes WHERE id = :id")
    suspend fun getById(id: Long): NodeEntity

    @Query("SELECT * FROM nodes WHERE projectId = :projectId")
    suspend fun getByProjectId(projectId: Long): List<NodeEntity>

    @Update
    suspend fun update(nodeEntity: NodeEntity)

    @Query("DELETE FROM nodes WHERE id = :id")
    suspend fun removeById(id: Long)

    /**
     * Removes several nodes in one statement; an empty list removes nothing.
     */
    @Query("DELETE FROM nodes WHERE id IN (:ids)")
    suspend fun removeByIds(ids: List<Long>)

    @Query("DELETE FROM nodes WHERE projectId = :projectId")
    suspend fun removeByProjectId(projectId: Long)

    @Query("SELECT * FROM nodes WHERE id = :id")
    @Transaction
    suspend fun getNodeRelationById(id: Long): NodeWithVideoConfigAndPosition

    /**
     * Collecting re-runs the query each time a table it reads changes and emits the new result.
     */
    @Query("SELECT * FROM nodes WHERE id = :id")
    fun getNodeRelationByIdFlow(id: Long): Flow<NodeWithVideoConfigAndPosition>

    @Query("SELECT * FROM nodes WHERE id IN (:ids)")
    @Transaction
    suspend fun getNodeRelationByIds(ids: List<Long>): List<NodeWithVideoConfigAndPosition>

    @Query("SELECT * FROM nodes WHERE projectId = :projectId")
    @Transaction
    suspend fun getNodeRelationByProjectId(projectId: Long): List<NodeWithVideoConfigAndPosition>

    @Query("SELECT * FROM nodes WHERE projectId = :projectId")
    fun getNodeRelationByProjectIdFlow(projectId: Long): Flow<List<NodeWithVideoConfigAndPosition>>
}
