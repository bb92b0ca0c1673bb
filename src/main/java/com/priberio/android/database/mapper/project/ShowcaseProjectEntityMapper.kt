/*
 * Contract for two-way conversion between ShowcaseProjectEntity rows and the same Project model
 * used elsewhere.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.ShowcaseProjectEntity
import com.priberio.android.model.liteeditor.Project

interface ShowcaseProjectEntityMapper {
    fun convertToModel(entity: ShowcaseProjectEntity): Project
    fun convertToEntity(model: Project): ShowcaseProjectEntity
}
