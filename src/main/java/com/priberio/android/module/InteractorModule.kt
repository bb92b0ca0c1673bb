/*
 * Builds the app's interactors and the mobile editor's logic objects on top of the repositories
 * and storages bound in DataModule, installed application-wide. No provider here is scoped, so
 * every injection creates a new object and, with it, a new chain of unscoped repositories beneath
 * it. EditorLogic and ProjectsLogic bound here are the unqualified bindings, while
 * LegacyEditorModule binds the same implementations under the @Legacy qualifier, and Dagger keeps
 * the two as separate keys.
 */
package com.priberio.android.module

import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.interactor.DefaultDraftInteractor
import com.priberio.android.interactor.DefaultEditorInteractor
import com.priberio.android.interactor.DraftInteractor
import com.priberio.android.interactor.EditorInteractor
import com.priberio.android.interactor.profile.DefaultProfileInteractor
import com.priberio.android.liteeditor.legacy.ChapterNodeToNodeWithControlsConverter
import com.priberio.android.liteeditor.legacy.CompatEditorLogic
import com.priberio.android.liteeditor.legacy.CompatProjectsLogic
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.repository.LocalLikeStatusRepository
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository
import com.priberio.android.repository.VideoRepository
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class InteractorModule {

    @Provides
    fun providesEditorInteractor(
        draftRepository: DraftRepository,
        editorRepository: EditorRepository
    ): EditorInteractor {
        // Named arguments tie each repository to its parameter regardless of the constructor's
        // parameter order.
        return DefaultEditorInteractor(editorRepository = editorRepository, draftRepository = draftRepository)
    }

    @Provides
    fun providesProfileInteractor(
        authRepository: AuthRepository,
        subscriptionsRepository: SubscriptionsRepository,
        localLikeStatusRepository: LocalLikeStatusRepository,
        profileSubscriptionsLocalRepository: ProfileSubscriptionsLocalRepository
    ): ProfileInteractor {
        // Arguments are positional, so their order must match DefaultProfileInteractor's
        // constructor.
        return DefaultProfileInteractor(
            authRepository,
            subscriptionsRepository,
            localLikeStatusRepository,
            profileSubscriptionsLocalRepository
        )
    }

    /**
     * Combines the draft repository, the database-backed upload info storage and the editor
     * repository into one interactor.
     */
    @Provides
    fun providesProjectsInteractor(
        draftRepository: DraftRepository,
        projectUploadInfoStorage: DraftUploadInfoStorage,
        editorRepository: EditorRepository
    ): DraftInteractor =
        DefaultDraftInteractor(draftRepository, projectUploadInfoStorage, editorRepository)

    /**
     * The lite editor's drafts seen through the mobile editor's logic.
     */
    @Provides
    fun providesEditorLogic(
        chapterNodeToNodeWithControlsConverter: ChapterNodeToNodeWithControlsConverter,
        editorRepository: EditorRepository,
        videoRepository: VideoRepository
    ): EditorLogic =
        CompatEditorLogic(chapterNodeToNodeWithControlsConverter, editorRepository, videoRepository)

    /**
     * Built exactly like providesProjectsLogicLegacy; injecting ProjectsLogic without a qualifier
     * resolves to this binding.
     */
    @Provides
    fun providesProjectsLogic(
        draftRepository: DraftRepository,
        editorRepository: EditorRepository
    ): ProjectsLogic = CompatProjectsLogic(draftRepository, editorRepository)
}
