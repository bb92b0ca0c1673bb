/*
 * Declares how chapter nodes convert between the stored relation, the row entity and the editor's
 * ChapterNode model, and how a row is built from a form under a caller-given id.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.project.ChapterNodeEntity
import com.priberio.android.database.entity.project.ChapterNodeRelation
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.repository.ChapterNodeForm

interface ChapterNodeRelationMapper {
    fun convertToModel(relation: ChapterNodeRelation): ChapterNode
    fun convertToRelation(model: ChapterNode): ChapterNodeRelation
    fun convertToEntity(model: ChapterNode): ChapterNodeEntity
    fun convertToEntity(id: Int, form: ChapterNodeForm): ChapterNodeEntity
}
