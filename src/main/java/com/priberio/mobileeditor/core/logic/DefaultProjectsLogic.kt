/*
 * Serves project operations through the project repository. Removing a project first deletes its
 * nodes and their controls through EditorLogic, and then deletes the project record.
 */
package com.priberio.mobileeditor.core.logic

import com.priberio.mobileeditor.core.model.Project
import com.priberio.mobileeditor.core.repository.ProjectRepository
import kotlinx.coroutines.flow.Flow

class DefaultProjectsLogic(
    private val editorLogic: EditorLogic,
    private val projectRepository: ProjectRepository
) : ProjectsLogic {
    override suspend fun removeProject(projectId: Long) {
        // Nodes and controls are removed before the project, so nothing is left referring to the
        // deleted project id.
        editorLogic.removeNodesByProjectId(projectId)
        projectRepository.removeProject(projectId)
    }

    override suspend fun createProject(): Project = projectRepository.createProject()

    override suspend fun getAllProjects(): List<Project> = projectRepository.getAllProjects()

    override fun getAllProjectsFlow() = projectRepository.getAllProjectsFlow()

    override suspend fun getProjectById(projectId: Long): Project? =
        projectRepository.getProjectById(projectId)

    override fun getProjectByIdFlow(projectId: Long): Flow<Project?> =
        projectRepository.getProjectByIdFlow(projectId)

    override suspend fun updateProject(project: Project) {
        projectRepository.updateProject(project)
    }
}
