/*
 * Converts projects between the Room entity and the domain model, copying each field by name in
 * both directions.
 */
package com.priberio.mobileeditor.core.db.mapper

import com.priberio.core.mappers.EntityMapper
import com.priberio.mobileeditor.core.db.entity.ProjectEntity
import com.priberio.mobileeditor.core.model.Project

class ProjectEntityMapper : EntityMapper<ProjectEntity, Project> {
    override fun toEntity(model: Project): ProjectEntity =
        with(model) {
            ProjectEntity(
                id = id,
                description = description,
                hashtags = hashtags,
                startNodeId = startNodeId,
                created = created,
                updated = updated,
            )
        }

    /**
     * An entity with a null id yields a model with id 0, while toEntity writes the model id back
     * unchanged, so 0 is not turned back into null.
     */
    override fun toModel(entity: ProjectEntity): Project =
        with(entity) {
            Project(
                id = id ?: 0,
                description = description,
                hashtags = hashtags,
                startNodeId = startNodeId,
                created = created,
                updated = updated,
            )
        }
}
