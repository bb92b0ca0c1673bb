/*
 * Keeps the draft list screen's state: it merges legacy drafts, loaded through the interactor with
 * RxJava, with project-based drafts, loaded as coroutine flows, into one `items` list, and exposes
 * dialog, navigation and error state as LiveData. Nothing loads until `update()` is called; it
 * restarts both sources, and each source republishes the merged list from its own cached half.
 * Create, rename, delete and publish actions run repository or logic calls off the UI thread,
 * raise the shared loading flag while they run, and report failures through `mError`.
 */
package com.priberio.android.liteeditor.draft

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.priberio.android.interactor.DraftInteractor
import com.priberio.android.liteeditor.DraftValidator
import com.priberio.android.liteeditor.FirstNodeWithoutInteractive
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter
import com.priberio.android.model.liteeditor.CompleteStatus
import com.priberio.android.model.liteeditor.Draft
import com.priberio.android.model.liteeditor.DraftId
import com.priberio.android.model.liteeditor.DraftModel
import com.priberio.android.model.liteeditor.NoneStatus
import com.priberio.android.model.liteeditor.UploadDraftRequestData
import com.priberio.android.model.liteeditor.convertInfoStatusToModel
import com.priberio.android.repository.DraftForm
import com.priberio.android.repository.DraftRepository
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.ActionLiveData
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.di.Actual
import com.priberio.core.extensions.launchCatching
import com.priberio.core.extensions.logD
import com.priberio.core.utils.Event
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Project
import com.priberio.mobileservices.metrics.MetricsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

@SuppressLint("CheckResult")
@HiltViewModel
class DraftViewModel @Inject constructor(
    private val interactor: DraftInteractor,
    private val draftRepository: DraftRepository,
    private val draftUploadInfoStorage: DraftUploadInfoStorage,
    private val draftUploadServiceStarter: DraftUploadServiceStarter,
    private val draftValidator: DraftValidator,
    private val metricsManager: MetricsManager,
    private val schedulerProvider: BaseSchedulerProvider,
    @Actual private val projectsLogic: ProjectsLogic,
    @Actual private val editorLogic: EditorLogic
) : BaseViewModel<DraftError>() {

    /**
     * Subscription for the legacy list; `update()` disposes and replaces it, so only the latest
     * load can write `mLegacyItems`.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Set to null again in `doFinally`, so a non-null value means a create request is still in
     * flight.
     */
    private var createDraftDisposable: Disposable? = null
    private var renameDraftDisposable: Disposable? = null
    /**
     * Collects the combined projects and upload-info flows in `viewModelScope`; `update()` cancels
     * the old job before starting a new one, so two collectors never race.
     */
    private var projectsJob: Job? = null

    /**
     * Each source caches its half so it can publish the merged list without waiting for the other;
     * actual items always come first, then legacy ones.
     */
    private var mLegacyItems: List<DraftModel> = emptyList()
    private var mActualItems: List<DraftModel> = emptyList()

    private val _items = MutableLiveData<List<DraftModel>>()
    val items: LiveData<List<DraftModel>> = _items

    private val _newDraftButtonIsClickable = MutableLiveData(true)
    val newDraftButtonIsClickable: LiveData<Boolean> = _newDraftButtonIsClickable

    private val _showNewDraftDialog = MutableLiveData(false)
    val showNewDraftDialog: LiveData<Boolean> = _showNewDraftDialog

    /**
     * An empty string is written to close the rename dialog.
     */
    private val _showRenameDraftDialog = MutableLiveData<String>()
    val showRenameDraftDialog: LiveData<String> = _showRenameDraftDialog

    /**
     * Draft targeted by the rename dialog; rename submit does nothing without it, and closing the
     * dialog clears it.
     */
    private var draftForEdit: Draft? = null

    private val _openEditor = ActionLiveData<DraftId>()
    val openEditor: LiveData<DraftId> = _openEditor

    private val _closeEditor = ActionLiveData<Boolean>()
    val closeEditor: LiveData<Boolean> = _closeEditor

    private val _openAuth = MutableLiveData(Event(false))
    val openAuth: LiveData<Event<Boolean>> = _openAuth

    private val _showSelectProjectType = MutableLiveData(Event(false))
    val showSelectProjectType: LiveData<Event<Boolean>> = _showSelectProjectType

    val maxDraftNameLength = 55

    val minDraftNameLength = 3

    /**
     * Disposes only the load and create subscriptions; `projectsJob` runs in `viewModelScope` and
     * ends with it.
     */
    private fun dispose() {
        loadDisposable?.dispose()
        loadDisposable = null

        createDraftDisposable?.dispose()
        createDraftDisposable = null
    }

    /**
     * Turns each project into a non-legacy `DraftModel`, taking its status from the upload info
     * whose `draftId` parses to the project id. For example, info with draftId "42" and complete
     * status hides project 42, while a project with no matching info gets `NoneStatus`.
     */
    private fun handleProjectsUpdate(projects: List<Project>, draftUploadInfos: List<DraftUploadInfo>) {
        logD { "handleProjectsUpdate: ${projects.map { it.id }}, info count = ${draftUploadInfos.size}" }
        // Ids that do not parse as Long are dropped; if two infos share an id, `toMap` keeps the
        // last one.
        val actualDrafts = draftUploadInfos.filterNot(DraftUploadInfo::isLegacy).mapNotNull { info -> info.draftId.toLongOrNull()?.let { it to info } }.toMap()
        val newItems = arrayListOf<DraftModel>()
        for (project in projects) {
            val status = actualDrafts[project.id]?.let { convertInfoStatusToModel(it) } ?: NoneStatus
            if (status == CompleteStatus) continue // Do not show complete drafts
            val draft = Draft(
                id = project.id.toInt(),
                title = project.id.toString(),
                lastUpdate = project.updated,
                description = project.description,
                keywords = project.hashtags
            )
            val item = DraftModel(draft, isLegacy = false, status = status, previews = emptyList())
            newItems += item
        }
        mActualItems = newItems
        // Writing `value` directly assumes the combined flow is collected on the main thread.
        this._items.value = newItems + mLegacyItems
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

    fun onNewDraftButtonClick() {
        _showSelectProjectType.value = Event(true)
    }

    fun onCloseClickNewDraftDialog() {
        _newDraftButtonIsClickable.value = true
        _showNewDraftDialog.value = false
    }

    fun onCloseClickRenameDraftDialog() {
        _newDraftButtonIsClickable.value = true
        _showRenameDraftDialog.value = ""
        draftForEdit = null
    }

    fun onDraftClick(id: DraftId) {
        // Matches on both the id and the legacy flag, because a legacy draft and a project can
        // share a numeric id; an unknown id is ignored.
        val item = items.value?.firstOrNull { it.draft.id == id.id.toInt() && it.isLegacy == id.isLegacy } ?: return
        _openEditor.value = DraftId(item.draft.id.toLong(), item.isLegacy)
    }

    fun onPublishDraftClick(id: DraftId) {
        // Lets only one loading action run at a time; a click while loading is dropped.
        if (isLoading.value == true) return
        mIsLoading.value = true
        if (!id.isLegacy) TODO("Implement!")
        // Validation runs on the io scheduler and its result arrives on the UI thread. On success
        // the editor is closed first, then the upload service is started with the same id and
        // legacy flag.
        draftValidator.isValid(id.id.toInt())
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { mIsLoading.value = false }
            .subscribe(
                {
                    _closeEditor.value = true
                    draftUploadServiceStarter.startUpload(UploadDraftRequestData(id.id, id.isLegacy))
                },
                { error ->
                    if (error is DraftValidator.InvalidDraftException) {
                        val invalidNodes = error.invalidNodes
                        // `invalidNodes` may be null, which falls through to the generic
                        // `InvalidDraftError`; errors of any other type set no error.
                        val invalidNodeFirst = invalidNodes?.firstOrNull { it.invalidReason == FirstNodeWithoutInteractive }
                        mError.value = if (invalidNodeFirst != null) {
                            NoFirstNodeInteractiveError
                        } else {
                            InvalidDraftError
                        }
                    }
                }
            )
    }

    /**
     * Same loading guard as publishing; legacy drafts are deleted through the repository, project
     * drafts through `projectsLogic`.
     */
    fun onRemoveDraftClick(id: DraftId) {
        if (isLoading.value == true) return
        mIsLoading.value = true
        if (id.isLegacy) {
            draftRepository.deleteDraft(id.id.toInt())
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doFinally { mIsLoading.value = false }
                .subscribe({
                    // Reloads both sources after a legacy delete so the removed draft leaves the
                    // list.
                    update()
                }, {
                    mError.value = CommonError(it)
                })
        } else {
            // `invokeOnCompletion` clears loading after success, failure or cancellation alike.
            launchCatching(
                block = { projectsLogic.removeProject(id.id) },
                onError = { mError.value = CommonError(it) }
            ).invokeOnCompletion { mIsLoading.value = false }
        }
    }

    /**
     * Hides the type picker first; an interactive choice creates a legacy draft at once, named
     * with the current epoch milliseconds, which passes the non-empty name check below.
     */
    fun onSelectProjectType(type: ProjectType) {
        _showSelectProjectType.value = Event(false)
        when (type) {
            ProjectType.COMMON -> createProjectAndGo()
            ProjectType.INTERACTIVE -> onSubmitCreateClickDraftDialog(System.currentTimeMillis().toString())
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * A name that is blank after trimming is ignored, and the dialog stays open.
     */
    fun onSubmitCreateClickDraftDialog(value: String) {
        val newDraftName = value.trim()

        if (newDraftName.isEmpty()) {
            return
        }

        _showNewDraftDialog.value = false
        mIsLoading.value = true

        // Any earlier create request still in flight is disposed, so only the newest one can open
        // the editor.
        createDraftDisposable?.dispose()
        createDraftDisposable = draftRepository
            .createDraft(DraftForm(newDraftName))
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally {
                mIsLoading.value = false
                _newDraftButtonIsClickable.value = true
                createDraftDisposable = null
            }
            .subscribe({
                metricsManager.logCreateDraftEvent()
                // The repository's new draft is opened as a legacy draft.
                _openEditor.value = DraftId(it.id.toLong(), true)
            }, {
                mError.value = CommonError(it)
            })
    }

    /**
     * Blank names are ignored. The dialog is closed before `draftForEdit` is checked, so a missing
     * target closes it silently.
     */
    fun onSubmitRenameClickDraftDialog(value: String) {
        val newDraftName = value.trim()

        if (newDraftName.isEmpty()) {
            return
        }

        _showRenameDraftDialog.value = ""

        val targetDraft = draftForEdit ?: return
        // Only the title changes; the other fields of the stored draft are sent back as they are.
        val targetDraftWithNewName = targetDraft.copy(title = newDraftName)

        mIsLoading.value = true

        // Disposes an earlier rename so that only one rename request runs at a time.
        renameDraftDisposable?.dispose()
        renameDraftDisposable = draftRepository
            .updateDraft(targetDraftWithNewName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doFinally {
                mIsLoading.value = false
                renameDraftDisposable = null
            }
            .subscribe({
            }, {
                mError.value = CommonError(it)
            })
    }

    /**
     * Starts both loads side by side; each one replaces its previous subscription or job.
     */
    fun update() {
        loadDisposable?.dispose()
        loadDisposable = interactor.getAll().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe({ list ->
                mLegacyItems = list
                _items.value = mActualItems + mLegacyItems
            }, {
                mError.value = CommonError(it)
            })
        projectsJob?.cancel()
        val projectsFlow = projectsLogic.getAllProjectsFlow()
        val uploadInfoFlow = draftUploadInfoStorage.getAllFlow().map { it.filterNot { info -> info.isLegacy } }
        // `combine` calls `handleProjectsUpdate` only after both flows have emitted, then again on
        // each later emission of either flow.
        projectsJob = combine(projectsFlow, uploadInfoFlow, ::handleProjectsUpdate).launchIn(viewModelScope)
    }

    /**
     * Creates an empty project and a first node at (0, 0), saves that node as the project's start
     * node, and opens the editor only after the update succeeds; any failure is logged and
     * reported as `CommonError`.
     */
    private fun createProjectAndGo() = launchWrappedWithLoading(
        block = {
            val newProject = projectsLogic.createProject()
            val position = GraphPosition(0, 0)
            val firstNode = editorLogic.createNode(newProject.id, position)
            val updatedProject = newProject.copy(startNodeId = firstNode.id)
            projectsLogic.updateProject(updatedProject)
            _openEditor.value = DraftId(updatedProject.id, isLegacy = false)
        },
        errorBlock = {
            Log.e(LOG_TAG, "createProjectAndGo", it)
            mError.value = CommonError(it)
        }
    )

    companion object {
        private const val LOG_TAG = "DraftViewModel"
    }
}
