/*
 * Inserts, updates, deletes and reads rows of the projects table. Reads happen once through
 * suspend calls, or as a Flow that re-emits on table changes.
 */
package com.priberio.mobileeditor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.priberio.mobileeditor.core.db.entity.ProjectEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectDao {

    @Insert
    suspend fun insert(entity: ProjectEntity): Long

    @Update
    suspend fun update(entity: ProjectEntity)

    @Query("DELETE FROM projects WHERE id = :id")
    suspend fun removeById(id: Long)

    @Query("SELECT * FROM projects")
    suspend fun getAllProjects(): List<ProjectEntity>

    /**
     * Emits the full project list first and again after any change to the projects table.
     */
    @Query("SELECT * FROM projects")
    fun getAllProjectsFlow(): Flow<List<ProjectEntity>>

    @Query("SELECT * FROM projects WHERE id = :id")
    suspend fun getById(id: Long): ProjectEntity

    @Query("SELECT * FROM projects WHERE id = :id")
    fun getByIdFlow(id: Long): Flow<ProjectEntity>
}
