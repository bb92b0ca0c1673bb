/*
 * Implements ProjectRepository on top of ProjectDao, converting between stored ProjectEntity rows
 * and Project models with the injected EntityMapper. Writes map models to entities before calling
 * the DAO, and reads map the results back. The Flow methods apply the same mapping to each
 * emission, so observers receive freshly mapped models whenever the DAO emits.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.core.mappers.EntityMapper
import com.priberio.core.mappers.toListModel
import com.priberio.mobileeditor.core.db.dao.ProjectDao
import com.priberio.mobileeditor.core.db.entity.ProjectEntity
import com.priberio.mobileeditor.core.model.Project

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultProjectRepository(
    private val projectDao: ProjectDao,
    private val entityMapper: EntityMapper<ProjectEntity, Project>,
) : ProjectRepository {

    override suspend fun createProject(): Project {
        // One timestamp for both fields, so a new project starts with created equal to
        // updated.
        val timestamp = System.currentTimeMillis()
        val projectEntity = ProjectEntity(
            created = timestamp,
            updated = timestamp,
        )
        val id = projectDao.insert(projectEntity)
        // insert returns the id that storage assigned, while the entity built above sets none, so
        // copying that id in makes the returned Project carry its stored id.
        return entityMapper.toModel(projectEntity.copy(id = id))
    }

    override suspend fun getAllProjects(): List<Project> =
        entityMapper.toListModel(projectDao.getAllProjects())

    override fun getAllProjectsFlow(): Flow<List<Project>> =
        projectDao.getAllProjectsFlow().map {
            entityMapper.toListModel(it)
        }

    override suspend fun getProjectById(projectId: Long): Project =
        entityMapper.toModel(projectDao.getById(projectId))

    override fun getProjectByIdFlow(projectId: Long): Flow<Project> =
        projectDao.getByIdFlow(projectId).map { entityMapper.toModel(it) }

    override suspend fun updateProject(project: Project) =
        projectDao.update(entityMapper.toEntity(project))

    override suspend fun removeProject(projectId: Long) = projectDao.removeById(projectId)
}
