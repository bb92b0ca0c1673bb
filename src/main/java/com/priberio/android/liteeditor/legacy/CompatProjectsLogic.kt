/*
 * Adapts the draft and editor-node repositories to the ProjectsLogic interface, so that a project
 * can be built from a stored draft and its node list. Only lookup by id produces a result. It
 * reads the draft's nodes to find the start node, then the draft itself, and combines them into a
 * Project.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.android.model.liteeditor.Draft
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import com.priberio.mobileeditor.core.model.Project
import kotlinx.coroutines.flow.Flow

class CompatProjectsLogic(
    private val draftRepository: DraftRepository,
    private val editorRepository: EditorRepository
) : ProjectsLogic {

    /**
     * The draft id is widened to Long, and lastUpdate fills both of the last two constructor
     * slots, so the two timestamps of the resulting Project are always equal.
     */
    private fun Draft.toProject(startNodeId: Long?): Project {
        return Project(
            this.id.toLong(),
            this.description,
            this.keywords,
            startNodeId,
            this.lastUpdate,
            this.lastUpdate,
        )
    }

    override suspend fun getProjectById(projectId: Long): Project {
        // The start node is the first node whose parentId is null, or null if every node has a
        // parent. The project id is narrowed to Int for both repositories, so ids outside the Int
        // range wrap.
        val startNodeId = editorRepository.suspendGetNodes(projectId.toInt()).firstOrNull { it.parentId == null }?.id?.toLong()
        // The !! throws a NullPointerException when no draft has this id.
        val draft = draftRepository.suspendReadDraftById(projectId.toInt())!!

        return draft.toProject(startNodeId)
    }

    override suspend fun createProject(): Project {
        TODO("Not yet implemented")
    }

    override fun getAllProjectsFlow(): Flow<List<Project>> {
        TODO("Not yet implemented")
    }

    override fun getProjectByIdFlow(projectId: Long): Flow<Project> {
        TODO("Not yet implemented")
    }

    override suspend fun updateProject(project: Project) {
        TODO("Not yet implemented")
    }

    override suspend fun removeProject(projectId: Long) {
        TODO("Not yet implemented")
    }

    override suspend fun getAllProjects(): List<Project> {
        TODO("Not yet implemented")
    }

}
