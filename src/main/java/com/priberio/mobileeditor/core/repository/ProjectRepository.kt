/*
 * Declares project storage: creating a project, reading all projects or one by id either once or
 * as a Flow, updating, and removing by id.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.model.Project

import kotlinx.coroutines.flow.Flow

interface ProjectRepository {

    suspend fun createProject(): Project
    suspend fun getAllProjects(): List<Project>

    fun getAllProjectsFlow(): Flow<List<Project>>

    suspend fun getProjectById(projectId: Long): Project?

    fun getProjectByIdFlow(projectId: Long): Flow<Project?>

    suspend fun updateProject(project: Project)

    suspend fun removeProject(projectId: Long)
}
