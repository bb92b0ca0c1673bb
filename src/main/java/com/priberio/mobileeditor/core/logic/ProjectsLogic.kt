/*
 * Declares suspend operations to create, update, remove and read projects; the list read and the
 * id lookup also have Flow forms for observing changes.
 */
package com.priberio.mobileeditor.core.logic

import com.priberio.mobileeditor.core.model.Project
import kotlinx.coroutines.flow.Flow

interface ProjectsLogic {

    suspend fun createProject(): Project

    suspend fun updateProject(project: Project)

    suspend fun removeProject(projectId: Long)

    suspend fun getAllProjects(): List<Project>

    fun getAllProjectsFlow(): Flow<List<Project>>

    /**
     * Both id lookups yield a nullable Project, so callers must handle its absence.
     */
    suspend fun getProjectById(projectId: Long): Project?

    fun getProjectByIdFlow(projectId: Long): Flow<Project?>

}
