/*
 * Converts projects between the editor Project model and ProjectEntity, translating the integer
 * status codes of one DraftState set into the other through two private lookups. Any code other
 * than EDIT, ERROR and UPLOAD is mapped to UPLOAD in either direction.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.project.ProjectEntity
import com.priberio.android.model.liteeditor.Project

class DefaultProjectEntityMapper : ProjectEntityMapper {
    private fun toEntityState(state: Int): Int =
        when (state) {
            Project.DraftState.EDIT.type -> ProjectEntity.DraftState.EDIT.type
            Project.DraftState.ERROR.type -> ProjectEntity.DraftState.ERROR.type
            Project.DraftState.UPLOAD.type -> ProjectEntity.DraftState.UPLOAD.type
            else -> ProjectEntity.DraftState.UPLOAD.type
        }

    private fun toModelState(state: Int): Int =
        when (state) {
            ProjectEntity.DraftState.EDIT.type -> Project.DraftState.EDIT.type
            ProjectEntity.DraftState.ERROR.type -> Project.DraftState.ERROR.type
            ProjectEntity.DraftState.UPLOAD.type -> Project.DraftState.UPLOAD.type
            else -> Project.DraftState.UPLOAD.type
        }

    /**
     * The stored title is always an empty string, and the model's title is never read.
     */
    override fun convertToEntity(model: Project): ProjectEntity =
        ProjectEntity(
            id = model.id,
            title = "",
            updateTime = model.updateTime,
            cover = model.cover,
            status = toEntityState(model.status),
            projectName = model.projectName
        )

    /**
     * Builds a default Project and overwrites five fields; every other Project property keeps its
     * constructor default.
     */
    override fun convertToModel(entity: ProjectEntity): Project =
        Project().apply {
            id = entity.id
            cover = entity.cover
            updateTime = entity.updateTime
            status = toModelState(entity.status)
            projectName = entity.projectName
        }
}
