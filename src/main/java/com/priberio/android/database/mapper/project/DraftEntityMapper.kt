/*
 * Contract for two-way conversion between stored DraftEntity rows and the editor Draft model.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.project.DraftEntity
import com.priberio.android.model.liteeditor.Draft

interface DraftEntityMapper {
    fun convertToModel(entity: DraftEntity): Draft
    fun convertToEntity(model: Draft): DraftEntity
}
