/*
 * Backs the publication screen for one draft: once initialize gets a draft id, it follows that
 * project from ProjectsLogic and mirrors its description and hashtags into state. The UI sends
 * PublicationIntent objects through sendIntent, which switch between the main mode and the two
 * edit modes, save an edited field through updateProject, or start an upload. One-off navigation
 * results go out on actionState. Edits and publishing depend on mProject and mDraftId, so they
 * have no effect until initialize has run and the project has arrived.
 */
package com.priberio.android.liteeditor.publication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter
import com.priberio.android.model.liteeditor.UploadDraftRequestData
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.di.Actual
import com.priberio.core.extensions.launchCatching
import com.priberio.core.extensions.logE
import com.priberio.core.utils.Event
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import com.priberio.mobileeditor.core.model.Project
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class PublicationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    @Actual private val projectsLogic: ProjectsLogic,
    private val uploadServiceStarter: DraftUploadServiceStarter
) : ViewModel() {

    /**
     * Set by initialize for each new id; while it is null, publishing for an authorized user does
     * nothing.
     */
    private var mDraftId: Long? = null
    private var mProject: Project? = null

    private val mState = MutableStateFlow(EditPublicationState())
    val state: StateFlow<EditPublicationState> = mState

    private val mMode = MutableStateFlow<EditPublicationMode>(MainMode)
    val mode: StateFlow<EditPublicationMode> = mMode

    /**
     * A replay of one lets a collector that subscribes after an emission still receive the latest
     * navigation event.
     */
    private val mActionState = MutableSharedFlow<Event<EditPublicationActionState>>(replay = 1)
    val actionState: Flow<Event<EditPublicationActionState>> = mActionState

    /**
     * Keeps the latest project so that later edits copy from it; a null hashtags or description
     * becomes an empty string in state.
     */
    private fun handleProject(project: Project) {
        mProject = project
        mState.update { state ->
            state.copy(
                hashtags = project.hashtags.orEmpty(),
                description = project.description.orEmpty(),
            )
        }
    }

    fun initialize(draftId: Long) {
        // A repeat call with the same id is ignored, so only one collection is started per id, and
        // that collection lasts as long as viewModelScope.
        if (mDraftId != draftId) {
            mDraftId = draftId
            projectsLogic.getProjectByIdFlow(draftId)
                .filterNotNull()
                .onEach(::handleProject)
                .launchIn(viewModelScope)
        }
    }

    fun sendIntent(intent: PublicationIntent) {
        when (intent) {
            is CloseIntent -> processClose()
            is EditDescriptionIntent -> processEditDescription(intent.description)
            is EditHashtagsIntent -> processEditHashtags(intent.hashtags)
            is PublishClickIntent -> processPublish()
            is RequestEditDescriptionIntent -> processRequestEditDescription()
            is RequestEditHashtagsIntent -> processRequsetEditHashtags()
        }
    }

    private fun processRequestEditDescription() {
        mMode.value = EditDescriptionMode
    }

    private fun processRequsetEditHashtags() {
        mMode.value = EditHashtagsMode
    }

    private fun processClose() {
        viewModelScope.launch {
            // Close in the main mode asks the screen to close; in either edit mode it only returns
            // to the main mode.
            when (mMode.value) {
                is MainMode -> {
                    mActionState.emit(Event(CloseActionState))
                }

                else -> {
                    mMode.value = MainMode
                }
            }
        }
    }

    private fun processEditDescription(description: String) {
        // Edits that arrive before the first project emission are dropped.
        val project = mProject ?: return
        launchCatching(
            {
                val updated = project.copy(description = description)
                projectsLogic.updateProject(updated)
                // This runs only if updateProject returns normally, so a failed save leaves the
                // edit mode open.
                mMode.value = MainMode
            },
            { logE(it) { "processEditDescription: error" } }
        )
    }

    private fun processEditHashtags(hashtags: String) {
        val project = mProject ?: return
        launchCatching(
            {
                val updated = project.copy(hashtags = hashtags)
                projectsLogic.updateProject(updated)
                mMode.value = MainMode
            },
            { logE(it) { "processEditHashtags: error" } }
        )
    }

    private fun processPublish() {
        // Users who are not authorized are sent to sign-in and nothing is uploaded; an authorized
        // call before initialize emits nothing.
        if (authRepository.isAuthorized()) {
            val draftId = mDraftId ?: return
            uploadServiceStarter.startUpload(
                UploadDraftRequestData(draftId, false)
            )
            mActionState.tryEmit(Event(PopToProjects))
        } else {
            mActionState.tryEmit(Event(OpenAuth))
        }
    }

}
