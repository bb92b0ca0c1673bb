/*
 * Converts between Project and ShowcaseProjectEntity the same way the project mapper does for
 * ProjectEntity. Status codes are translated between Project.DraftState and
 * ShowcaseProjectEntity.DraftState, and any unrecognised code becomes UPLOAD.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.ShowcaseProjectEntity
import com.priberio.android.model.liteeditor.Project

class DefaultShowcaseProjectEntityMapper : ShowcaseProjectEntityMapper {
    private fun toEntityState(state: Int): Int =
        when (state) {
            Project.DraftState.EDIT.type -> ShowcaseProjectEntity.DraftState.EDIT.type
            Project.DraftState.ERROR.type -> ShowcaseProjectEntity.DraftState.ERROR.type
            Project.DraftState.UPLOAD.type -> ShowcaseProjectEntity.DraftState.UPLOAD.type
            else -> ShowcaseProjectEntity.DraftState.UPLOAD.type
        }

    private fun toModelState(state: Int): Int =
        when (state) {
            ShowcaseProjectEntity.DraftState.EDIT.type -> Project.DraftState.EDIT.type
            ShowcaseProjectEntity.DraftState.ERROR.type -> Project.DraftState.ERROR.type
            ShowcaseProjectEntity.DraftState.UPLOAD.type -> Project.DraftState.UPLOAD.type
            else -> Project.DraftState.UPLOAD.type
        }

    /**
     * The title is written as an empty string whatever the model holds.
     */
    override fun convertToEntity(model: Project): ShowcaseProjectEntity =
        ShowcaseProjectEntity(
            id = model.id,
            title = "",
            updateTime = model.updateTime,
            cover = model.cover,
            status = toEntityState(model.status),
            projectName = model.projectName
        )

    /**
     * Starts from Project() and sets only id, cover, updateTime, status and projectName.
     */
    override fun convertToModel(entity: ShowcaseProjectEntity): Project =
        Project().apply {
            id = entity.id
            cover = entity.cover
            updateTime = entity.updateTime
            status = toModelState(entity.status)
            projectName = entity.projectName
        }
}
