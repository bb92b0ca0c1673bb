/*
 * Translates chapter nodes between the editor model, the stored row and the row-plus-video
 * relation, and builds rows from forms. convertToRelation reuses convertToEntity for the node row
 * and converts the optional video separately through the VideoExt extensions.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.project.ChapterNodeEntity
import com.priberio.android.database.entity.project.ChapterNodeRelation
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.repository.ChapterNodeForm

class DefaultChapterNodeRelationMapper : ChapterNodeRelationMapper {
    /**
     * Copies the row's fields and converts the attached video only when the relation has one, so a
     * null video stays null.
     */
    override fun convertToModel(relation: ChapterNodeRelation): ChapterNode =
        ChapterNode(
            id = relation.entity.id,
            title = relation.entity.title,
            buttonName = relation.entity.buttonName,
            video = relation.video?.toModel(),
            parentId = relation.entity.parentId,
            draftId = relation.entity.draftId,
            position = relation.entity.position
        )

    override fun convertToRelation(model: ChapterNode): ChapterNodeRelation =
        ChapterNodeRelation(convertToEntity(model), model.video?.toEntity())

    /**
     * Null title and button name become empty strings. parentDraftId gets the draftId only when
     * the node has a parent, so a root node stores null there.
     */
    override fun convertToEntity(model: ChapterNode): ChapterNodeEntity =
        ChapterNodeEntity(
            id = model.id,
            title = model.title ?: "",
            buttonName = model.buttonName ?: "",
            videoId = model.video?.id,
            parentId = model.parentId,
            parentDraftId = if (model.parentId != null) model.draftId else null,
            draftId = model.draftId,
            position = model.position,
        )

    /**
     * Follows the same rules as for a model, with the form's projectId used as draftId and a
     * missing position stored as 0.
     */
    override fun convertToEntity(id: Int, form: ChapterNodeForm): ChapterNodeEntity =
        ChapterNodeEntity(
            id = id,
            title = form.title ?: "",
            buttonName = form.buttonName ?: "",
            videoId = form.video?.id,
            parentId = form.parentId,
            parentDraftId = if (form.parentId != null) form.projectId else null,
            draftId = form.projectId,
            position = form.position ?: 0,
        )
}
