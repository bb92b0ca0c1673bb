/*
 * Contract for two-way conversion between stored ProjectEntity rows and the editor Project model.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.project.ProjectEntity
import com.priberio.android.model.liteeditor.Project

interface ProjectEntityMapper {
    fun convertToModel(entity: ProjectEntity): Project
    fun convertToEntity(model: Project): ProjectEntity
}
