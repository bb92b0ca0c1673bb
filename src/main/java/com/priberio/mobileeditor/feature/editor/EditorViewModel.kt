/*
 * Keeps the editor screen state for one node. initialize subscribes to EditorLogic's node flow,
 * and each non-null node is cached in mNode and mirrored into state as its video path and filters.
 * sendIntent routes each UI intent to a handler that does one of three things: switches the mode
 * flow between main, video pick, confirm retake and filter select; emits a one-shot close or
 * publish action; or writes a changed node copy back through updateNode. Saved videos and filters
 * never touch state directly, so state follows only what the node flow emits, except for the
 * filter preview. Until the first node arrives, the handlers that need it do nothing.
 */
package com.priberio.mobileeditor.feature.editor

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.priberio.core.base.BaseViewModel
import com.priberio.core.di.Actual
import com.priberio.core.utils.Event
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.model.Filter
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.Video
import com.priberio.mobileeditor.core.model.VideoConfig
import com.priberio.mobileeditor.feature.editor.modes.ConfirmRetakeVideoMode
import com.priberio.mobileeditor.feature.editor.modes.EditorMode
import com.priberio.mobileeditor.feature.editor.modes.MainMode
import com.priberio.mobileeditor.feature.editor.modes.SelectFilterMode
import com.priberio.mobileeditor.feature.editor.modes.VideoPickMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job

@HiltViewModel
internal class EditorViewModel @Inject constructor(
    @Actual private val editorLogic: EditorLogic,
) : BaseViewModel<Throwable>() {

    companion object {
        private const val LOG_TAG = "EditorViewModel"
        /**
         * Sentinel for "nothing bound", so the first initialize call with any other id subscribes.
         */
        private const val NONE_NODE_ID = Long.MIN_VALUE
    }

    /**
     * Length limits from 2 to 60 seconds, passed to every VideoPickMode created here.
     */
    private val videoConstraints = VideoConstraints(
        minVideoLengthMilliseconds = 2000L, // 2 sec
        maxVideoLengthMilliseconds = 60000L, // 60 sec
    )

    /**
     * Collection of the current node flow, cancelled on rebind so only one node ever feeds state.
     */
    private var nodeFlowJob: Job? = null

    // bound nodeId, to avoid rebinds
    private var mBoundNodeId: Long = NONE_NODE_ID
    /**
     * Latest non-null node from the flow; while null, publish, video pick and filter save return
     * early.
     */
    private var mNode: Node? = null

    private val mState: MutableStateFlow<EditorState> = MutableStateFlow(
        value = EditorState("", emptyList())
    )
    val state: StateFlow<EditorState> = mState

    private val mActionState: MutableStateFlow<Event<ActionState>?> = MutableStateFlow(
        value = null
    )
    /**
     * Null until the first close or publish action is emitted.
     */
    val actionState: StateFlow<Event<ActionState>?> = mActionState

    private val mMode: MutableStateFlow<EditorMode> = MutableStateFlow(
        value = MainMode
    )
    val mode: StateFlow<EditorMode> = mMode

    /**
     * Filter tapped in selection mode but not yet saved; cleared on save or cancel.
     */
    private var mSelectedFilter: Filter? = null

    fun initialize(
        nodeId: Long,
    ) {
        Log.d(LOG_TAG, "initialize: nodeId = $nodeId")
        // Repeat calls with the same id keep the existing collection instead of restarting it.
        if (nodeId != mBoundNodeId) {
            mBoundNodeId = nodeId
            nodeFlowJob?.cancel()
            // catch sits after onEach, so it also receives exceptions thrown by handleNode; after
            // an error the flow ends, and only a different id starts a new collection.
            nodeFlowJob = editorLogic.getNodeFlow(nodeId)
                .onEach { node -> handleNode(node) }
                .catch { exception -> handleError(exception) }
                .launchIn(viewModelScope)
        }
    }

    fun sendIntent(intent: EditorIntent) {
        when (intent) {
            is VideoPickIntent -> {
                handleVideoPick(intent)
            }

            is CloseClickIntent -> {
                handleCloseClickIntent()
            }

            is PublishClickIntent -> {
                handlePublishClick()
            }

            is TakeVideoClickIntent -> {
                handleTakeVideoClick()
            }

            is ConfirmRetakeVideoClickIntent -> {
                handleConfirmRetakeVideoClick()
            }

            is CloseConfirmRetakeVideoClickIntent -> {
                handleCloseConfirmRetakeVideoClick()
            }

            is CloseVideoPickIntent -> {
                handleCloseVideoPick()
            }

            is SelectFilterIntent -> {
                handleSelectFilterIntent()
            }

            is SelectFilterItemClickIntent -> {
                handleSelectFilterItemClick(filter = intent.filter)
            }

            is SaveSelectFiltersClickIntent -> {
                handleSaveSelectFiltersClick()
            }

            is CancelSelectFiltersClickIntent -> {
                handleCancelSelectFiltersClick()
            }

            is BackPressClickIntent -> {
                handleOnBackPress()
            }
        }
    }

    private fun handleCloseClickIntent() {
        mActionState.value = Event(
            content = CloseEditorActionState,
        )
    }

    private fun handleCloseVideoPick() {
        mMode.value = MainMode
    }

    private fun handleConfirmRetakeVideoClick() {
        mMode.value = VideoPickMode(
            constraints = videoConstraints,
        )
    }

    private fun handleVideoPick(
        intent: VideoPickIntent,
    ) {
        // A null uri sets videoConfig to null, dropping the filters along with the video;
        // otherwise a fresh config with the intent's filters replaces the old one.
        launchWrappedWithLoading(
            block = {
                Log.d(LOG_TAG, "handleVideoPick: mNode.id = ${mNode?.id}")
                val node = mNode ?: return@launchWrappedWithLoading
                val uri = intent.uri

                val videoConfig = if (uri != null) VideoConfig(
                    0L,
                    null,
                    filters = intent.filters,
                    video = Video(
                        path = uri
                    )
                ) else null

                editorLogic.updateNode(
                    node = node.copy(
                        videoConfig = videoConfig,
                    )
                )
            },
            errorBlock = { error -> handleError(error) },
        )
    }

    private fun handleTakeVideoClick() {
        // With no video or a blank path, picking opens directly; an existing video needs a retake
        // confirmation first.
        val videoPath = mNode?.videoConfig?.video?.path

        mMode.value = if (videoPath.isNullOrBlank()) {
            VideoPickMode(
                constraints = videoConstraints,
            )
        } else {
            ConfirmRetakeVideoMode
        }
    }

    private fun handlePublishClick() {
        // Ignored until a node has loaded, since the event needs its projectId.
        val node = mNode ?: return

        mActionState.value = Event(
            content = PublishActionState(
                projectId = node.projectId,
            )
        )
    }

    private fun handleNode(
        node: Node?,
    ) {
        Log.d(LOG_TAG, "handleNode: node.id = ${node?.id}")
        // Null emissions are skipped, so mNode and state keep the last node's values.
        if (node == null) return
        mNode = node
        mState.update { currentState ->
            currentState.copy(
                videoURI = node.videoConfig?.video?.path,
                filters = node.videoConfig?.filters ?: emptyList(),
            )
        }
    }

    private fun handleCloseConfirmRetakeVideoClick() {
        val mode = mMode.value
        // Only leaves confirm mode; in any other mode this click is ignored.
        if (mode is ConfirmRetakeVideoMode) {
            mMode.value = MainMode
        }
    }

    private fun handleSelectFilterIntent() {
        // Preselects only the first saved filter, matching the single-item list that save writes.
        val filter = mNode?.videoConfig?.filters?.firstOrNull()

        mMode.value = SelectFilterMode(filter)
    }

    private fun handleOnBackPress() {
        val mode = mMode.value

        // Back in main mode closes the editor, in filter selection it reverts the preview like
        // cancel, and from any other mode it returns to main.
        when (mode) {
            is MainMode -> mActionState.value = Event(
                content = CloseEditorActionState,
            )

            is SelectFilterMode -> handleCancelSelectFiltersClick()
            else -> mMode.value = MainMode
        }
    }

    private fun handleSelectFilterItemClick(
        filter: Filter,
    ) {
        // Preview only: state shows just the tapped filter while the node stays unchanged until
        // save.
        mSelectedFilter = filter

        mMode.value = SelectFilterMode(
            selected = filter,
        )

        mState.update { currentState ->
            currentState.copy(
                filters = listOf(filter)
            )
        }
    }

    private fun handleSaveSelectFiltersClick() {
        // The mode returns to main even when nothing was tapped.
        mMode.value = MainMode

        // With no tapped filter the node keeps its existing filters, and the preview state is left
        // as it is.
        val selectedFilter = mSelectedFilter ?: return

        // selectedFilter is a local copy, so the launched block still has it after mSelectedFilter
        // is cleared below; a node without videoConfig saves nothing.
        launchWrappedWithLoading(
            block = {
                val node = mNode ?: return@launchWrappedWithLoading

                editorLogic.updateNode(
                    node = node.copy(
                        videoConfig = node.videoConfig?.copy(
                            filters = listOf(
                                selectedFilter
                            )
                        ) ?: return@launchWrappedWithLoading
                    )
                )
            },
            errorBlock = { error -> handleError(error) },
        )
        mSelectedFilter = null
    }

    private fun handleCancelSelectFiltersClick() {
        mSelectedFilter = null
        mMode.value = MainMode

        // Restores the filters of the last loaded node, undoing any preview.
        mState.update { currentState ->
            currentState.copy(
                filters = mNode?.videoConfig?.filters.orEmpty(),
            )
        }
    }

    private fun handleError(error: Throwable) {
        Log.e(LOG_TAG, "Error!", error)

        // Errors from both the node flow and the write blocks end up here.
        mError.value = error
    }
}
