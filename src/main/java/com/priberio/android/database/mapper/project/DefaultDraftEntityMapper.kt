/*
 * Copies drafts field by field between the editor Draft model and the stored DraftEntity, in both
 * directions, with no defaults or transformations. A field added to either type is lost unless it
 * is also added here.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.project.DraftEntity
import com.priberio.android.model.liteeditor.Draft

class DefaultDraftEntityMapper : DraftEntityMapper {
    override fun convertToEntity(model: Draft): DraftEntity =
        DraftEntity(
            id = model.id,
            title = model.title,
            lastUpdate = model.lastUpdate,
            description = model.description,
            keywords = model.keywords
        )

    /**
     * Reverses convertToEntity exactly.
     */
    override fun convertToModel(entity: DraftEntity): Draft =
        Draft(
            id = entity.id,
            title = entity.title,
            lastUpdate = entity.lastUpdate,
            description = entity.description,
            keywords = entity.keywords
        )
}
