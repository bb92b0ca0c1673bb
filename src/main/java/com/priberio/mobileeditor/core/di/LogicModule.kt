/*
 * Hilt bindings in the singleton component that build the editor logic and the projects logic from
 * the repositories, exposing both only under the Actual qualifier.
 */
package com.priberio.mobileeditor.core.di

import com.priberio.core.di.Actual
import com.priberio.mobileeditor.core.logic.DefaultEditorLogic
import com.priberio.mobileeditor.core.logic.DefaultProjectsLogic
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import com.priberio.mobileeditor.core.repository.ControlRepository
import com.priberio.mobileeditor.core.repository.NodeRepository
import com.priberio.mobileeditor.core.repository.ProjectRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LogicModule {
    @Provides
    @Actual
    fun providesEditorLogic(
        controlRepository: ControlRepository,
        nodeRepository: NodeRepository,
    ): EditorLogic {
        return DefaultEditorLogic(controlRepository, nodeRepository)
    }

    /**
     * The editor logic parameter must carry Actual to match providesEditorLogic, and because
     * neither method is scoped, each ProjectsLogic gets a newly built EditorLogic rather than one
     * shared with other injection sites.
     */
    @Provides
    @Actual
    fun providesProjectsLogic(
        projectRepository: ProjectRepository,
        @Actual editorLogic: EditorLogic,
    ): ProjectsLogic {
        return DefaultProjectsLogic(
            editorLogic = editorLogic,
            projectRepository = projectRepository,
        )
    }
}
