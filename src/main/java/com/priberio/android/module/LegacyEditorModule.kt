/*
 * Binds the mobile editor's EditorLogic and ProjectsLogic under the @Legacy qualifier, built from
 * the same Compat classes and repositories as the unqualified bindings in InteractorModule.
 * Neither provider is scoped, so each injection gets a new object.
 */
package com.priberio.android.module

import com.priberio.android.liteeditor.legacy.ChapterNodeToNodeWithControlsConverter
import com.priberio.android.liteeditor.legacy.CompatEditorLogic
import com.priberio.android.liteeditor.legacy.CompatProjectsLogic
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.repository.VideoRepository
import com.priberio.core.di.Legacy
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LegacyEditorModule {

    @Legacy
    @Provides
    fun providesEditorLogicLegacy(
        chapterNodeToNodeWithControlsConverter: ChapterNodeToNodeWithControlsConverter,
        editorRepository: EditorRepository,
        videoRepository: VideoRepository,
    ): EditorLogic {
        return CompatEditorLogic(
            chapterNodeToNodeWithControlsConverter,
            editorRepository,
            videoRepository
        )
    }

    /**
     * Identical in construction to the unqualified ProjectsLogic, so the two differ only in their
     * binding key.
     */
    @Legacy
    @Provides
    fun providesProjectsLogicLegacy(
        draftRepository: DraftRepository,
        editorRepository: EditorRepository,
    ): ProjectsLogic {
        return CompatProjectsLogic(draftRepository, editorRepository)
    }
}
