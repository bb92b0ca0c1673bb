/*
 * Drives the screen for editing one chapter node of a draft: it loads the node and its nearest
 * children, exposes them as LiveData, and saves edits through EditorInteractor on the io
 * scheduler, observing results on the ui scheduler. initialize stores the draft id and router and
 * calls update, which prepares the draft, reads or creates the node, and builds the list of button
 * slots. A shared loading flag gates most handlers through runIfNotLoading, and the chains they
 * start clear it in doFinally. Button slots are NodeItemModel entries indexed by position, and
 * edits replace the slot at that index. Navigation handlers other than play first save the node
 * with the chosen filter through applyFilter, then call the router.
 */
package com.priberio.android.liteeditor.node

import android.util.Log
import androidx.annotation.AnyThread
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.daasuu.gpuv.egl.filter.GlFilter
import com.priberio.android.interactor.EditorInteractor
import com.priberio.android.liteeditor.editor.EditorRouter
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.liteeditor.Filter
import com.priberio.android.model.liteeditor.Video
import com.priberio.core.concurrency.ActionLiveData
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.mobileeditor.feature.filters.AndroidFilterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class NodeViewModel @Inject constructor(
    private val editorInteractor: EditorInteractor,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    companion object {
        private const val LOG_TAG = "NodeViewModel"
        /**
         * Upper bound on button slots; showAddButton and onAddNodeButtonClick stop growing the
         * list once it holds this many entries.
         */
        const val MAX_NODE_ITEM_COUNT = 3
        /**
         * Count that createNodeItemsByChapterNodes pads up to with blank slots; e.g. one child at
         * position 0 yields slot 0 filled and slot 1 blank.
         */
        const val INIT_NODE_ITEM_COUNT = 2
        const val DEFAULT_MIN_VIDEO_LENGTH = 2_000L
        const val DEFAULT_MAX_VIDEO_LENGTH = 60_000L
        /**
         * Limit compared against editorInteractor.getNodeCount() in onNodeItemClick before a blank
         * slot may be filled.
         */
        const val DEFAULT_MAX_GLOBAL_NODE_COUNT = 15
    }

    /**
     * Router
     */
    internal var mRouter: EditorRouter? = null

    private val initNodeItemCount: Int = INIT_NODE_ITEM_COUNT
    private val maxNodeItemCount: Int = MAX_NODE_ITEM_COUNT
    val minButtonTextLength: Int = 1
    val maxButtonTextLength: Int = 30
    val minVideoLength: Long = DEFAULT_MIN_VIDEO_LENGTH
    val maxVideoLength: Long = DEFAULT_MAX_VIDEO_LENGTH
    val maxGlobalNodeCount: Int = DEFAULT_MAX_GLOBAL_NODE_COUNT

    /**
     * Identifier
     */
    private var mDraftId: Int = 0
    private var mInitNodeId: Int? = null
    /**
     * One-based index of the shown node in the draft, set by update to the getNodeIndex result
     * plus one; it reads 1 before any load.
     */
    private val mutableCurrentId: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    val currentId: LiveData<Int> = mutableCurrentId

    /**
     * Observable fields
     */
    private val mutableIsLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private val isLoading: LiveData<Boolean> = mutableIsLoading
    private val mutableVideoImportingProgress: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val videoImportingProgress: LiveData<Int> = mutableVideoImportingProgress
    /**
     * Set on the ui thread from each chain's error callback with the matching NodeError case.
     */
    private val _error = ActionLiveData<NodeError>()
    val error: LiveData<NodeError> = _error
    private val _node = MutableLiveData<ChapterNode>()
    val node: LiveData<ChapterNode> = _node
    private val _nodeItems = MutableLiveData<List<NodeItemModel>>()
    val nodeItems: LiveData<List<NodeItemModel>> = _nodeItems
    private val _showTitleForm = MutableLiveData<FormShow>().apply { value = FormShow(false) }
    val showTitleForm: LiveData<FormShow> = _showTitleForm
    private val _showButtonForm = MutableLiveData<FormShow>().apply { value = FormShow(false) }
    val showButtonForm: LiveData<FormShow> = _showButtonForm
    /**
     * Recomputed on every _nodeItems change; true while fewer than maxNodeItemCount slots exist,
     * and it emits nothing before the first list arrives.
     */
    val showAddButton: LiveData<Boolean> = _nodeItems.map { it.size < maxNodeItemCount }
    private val _showPickScreen = MutableLiveData<Boolean>().apply { value = false }
    val showPickScreen: LiveData<Boolean> = _showPickScreen

    /**
     * Receives appliedFilterModel each time setFilterModelIntensity runs; savedFilters exposes it
     * read-only.
     */
    private val _savedFilters = MutableStateFlow<AndroidFilterModel?>(null)
    val savedFilters = _savedFilters as Flow<AndroidFilterModel?>

    /**
     * Read by applyFilter when writing the node's video filter; a null model is saved as filter id
     * 0 with null intensity.
     */
    var appliedFilterModel: AndroidFilterModel? = null
    var appliedGlFilter: GlFilter? = null

    /**
     * Rx disposable
     */
    private var deleteDisposable: Disposable? = null
    private var deleteVideoDisposable: Disposable? = null
    private var prepareDisposable: Disposable? = null
    private var editDisposable: Disposable? = null

    /**
     * Slot whose button form is open; set when the form opens and cleared on close or submit, so a
     * submit with no slot only resets loading.
     */
    private var currentEditNode: NodeItemModel? = null

    fun isLoading(): LiveData<Boolean> = isLoading

    /**
     * Stores the draft id and router that later calls use, then loads initNodeId, or the root node
     * when it is null.
     */
    fun initialize(draftId: Int, initNodeId: Int?, router: EditorRouter?) {
        mDraftId = draftId
        mInitNodeId = initNodeId
        mRouter = router

        Log.d(LOG_TAG, "initNodeId = $mInitNodeId")

        update(initNodeId)
    }

    /**
     * Appends a blank slot whose position equals the current size, e.g. slots at 0 and 1 gain one
     * at 2; nothing happens before the list is loaded or once it holds maxNodeItemCount entries.
     */
    fun onAddNodeButtonClick() = runIfNotLoading {
        val nodeSize = nodeItems.value?.size ?: return@runIfNotLoading

        if (nodeSize >= maxNodeItemCount) {
            return@runIfNotLoading
        }

        _nodeItems.value = _nodeItems.value
            ?.toMutableList()
            ?.apply {
                add(NodeItemModel(position = nodeSize))
            }
    }

    override fun onCleared() {
        super.onCleared()

        // Saves the node with the current filter when the ViewModel is cleared, with nothing to
        // run afterwards.
        applyFilter {  }
    }

    fun onCloseClickButtonEditForm() = runIfNotLoading {
        currentEditNode = null
        _showButtonForm.value = FormShow(false)
    }

    fun onCloseClickTitleEditForm() = runIfNotLoading {
        currentEditNode = null
        _showTitleForm.value = FormShow(false)
    }

    /**
     * Not gated by the loading flag; replaces the node's video with the picked uri, stores the
     * returned node, and hides the pick screen whether the update succeeds or fails.
     */
    fun onCompleteVideoPick(uri: String) {
        val chapterNode = _node.value ?: return
        val newNode = chapterNode.copy(
            video = Video(uri),
        )
        editDisposable?.dispose()
        editDisposable = editorInteractor.updateNode(newNode)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { _showPickScreen.postValue(false) }
            .subscribe(
                { _node.value = it },
                {
                    Log.e(LOG_TAG, "onCompleteVideoPick", it)
                    _error.value = VideoPickError
                }
            )
    }

    /**
     * Only slots backed by a chapter node can be deleted; on success the slot at the item's
     * position becomes a blank entry instead of being removed, so the slot count stays the same.
     */
    fun onDeleteNodeButtonClick(nodeItem: NodeItemModel) = runIfNotLoading {
        val nodeId = nodeItem.chapterNodeId ?: return@runIfNotLoading

        mutableIsLoading.value = true

        deleteDisposable?.dispose()
        deleteDisposable = editorInteractor.deleteNode(nodeId.toInt())
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { mutableIsLoading.value = false }
            .subscribe(
                { setEmptyNode(nodeItem.position) },
                { _error.value = DeleteNodeError },
            )
    }

    /**
     * Saves a copy of the node with its video cleared and shows the node the interactor returns.
     */
    fun onDeleteVideoClick() = runIfNotLoading {
        mutableIsLoading.value = true

        val oldChapterNode = node.value ?: return@runIfNotLoading
        val chapterNode = oldChapterNode.copy(video = null)

        deleteVideoDisposable?.dispose()
        deleteVideoDisposable = editorInteractor.updateNode(chapterNode)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { mutableIsLoading.value = false }
            .subscribe(
                { _node.value = it },
                { _error.value = DeleteVideoError },
            )
    }

    fun onEditNodeClick(nodeItem: NodeItemModel) = runIfNotLoading {
        Log.d(LOG_TAG, "onEditNodeClick")

        _showButtonForm.value = FormShow(true, nodeItem.title)
        currentEditNode = nodeItem
    }

    /**
     * Saves the filter first, then opens the child node; a slot with no chapterNodeId navigates
     * nowhere.
     */
    fun onNextNodeClick(item: NodeItemModel) = runIfNotLoading {
        applyFilter {
            val nextNodeId = item.chapterNodeId ?: return@applyFilter
            mRouter?.goToNode(nextNodeId)
        }
    }

    @UiThread
    fun onNodeItemClick(nodeItem: NodeItemModel) {
        // Only when nodeItem.isNotBlank() is false does this open the button form, and only while
        // the draft holds fewer than maxGlobalNodeCount nodes; otherwise TooManyGlobalNodesError
        // is raised.
        if (isLoading.value == false && !nodeItem.isNotBlank()) {
            mutableIsLoading.value = true
            editorInteractor.getNodeCount()
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doFinally { mutableIsLoading.value = false }
                .subscribe({ nodeCount ->
                    if (nodeCount < maxGlobalNodeCount) {
                        _showButtonForm.value = FormShow(true, nodeItem.title)
                        currentEditNode = nodeItem
                    } else {
                        _error.value = TooManyGlobalNodesError
                    }
                }, { // errors are ignored

                })
        }
    }

    /**
     * Goes to play without saving the filter.
     */
    fun onPlayClick() {
        if (isLoading.value != false) return
        mRouter?.goToPlay()
    }

    fun onPublishClick() {
        applyFilter {
            mRouter?.goToPublish()
        }
    }

    /**
     * Hides the form at once and keeps loading set until handleEditButton's chain finishes, where
     * doFinally clears it.
     */
    fun onSubmitClickButtonEditForm(value: String) = runIfNotLoading {
        mutableIsLoading.value = true

        _showButtonForm.value = FormShow(false)

        val nodeItem = currentEditNode
            ?: return@runIfNotLoading run { mutableIsLoading.value = false }

        currentEditNode = null
        handleEditButton(value, nodeItem)
    }

    /**
     * A blank title closes the form without saving; otherwise the node is saved with the new title
     * and the returned node replaces node.
     */
    fun onSubmitClickTitleEditForm(value: String) = runIfNotLoading {
        mutableIsLoading.value = true

        _showTitleForm.value = FormShow(false)

        if (value.isBlank()) return@runIfNotLoading run { mutableIsLoading.value = false }

        val oldNode = node.value
            ?: return@runIfNotLoading run { mutableIsLoading.value = false }
        val newNode = oldNode.copy(title = value)

        editDisposable?.dispose()
        editDisposable = editorInteractor.updateNode(newNode)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { mutableIsLoading.value = false }
            .subscribe(
                { _node.value = it },
                { _error.value = EditTitleError }
            )
    }

    fun onCloseClick() {
        applyFilter {
            mRouter?.goToPrevious()
        }
    }

    fun onOpenGraphClick() {
        applyFilter {
            mRouter?.goToGraph()
        }
    }

    /**
     * Opens the title form prefilled with the current title, or an empty string before a node is
     * loaded.
     */
    fun onTitleEditNodeClick() = runIfNotLoading {
        val title = _node.value?.title ?: ""
        _showTitleForm.value = FormShow(true, title)
    }

    fun onVideoPickClick() = runIfNotLoading {
        _showPickScreen.value = true
    }

    fun onCloseVideoPickClick() {
        _showPickScreen.value = false
    }

    /**
     * Update node with specified nodeId.
     * If nodeId is null, try to use root node.
     * If the root node can't be read, create it.
     */
    fun update(nodeId: Int?) = runIfNotLoading {
        mutableIsLoading.value = true
        prepareDisposable?.dispose()
        // prepare completes, and toSingleDefault turns it into a Single so flatMap can read the
        // node; without a nodeId a failed root read falls back to createRootNode, and the node's
        // index is then looked up in the draft.
        prepareDisposable = editorInteractor.prepare(mDraftId)
            .toSingleDefault(Any())
            .flatMap {
                if (nodeId != null) {
                    editorInteractor.readNode(nodeId)
                } else { // nodeId == null
                    editorInteractor.readRootNode()
                        .onErrorResumeNext(editorInteractor.createRootNode())
                }
            }
            .flatMap { chapterNode ->
                editorInteractor.getNodeIndex(mDraftId, chapterNode.id)
            }
            .flatMap { (index, chapterNode) ->
                mutableCurrentId.postValue(index + 1)
                // Posted from the io thread before the children load, so node can update ahead of
                // nodeItems; the children become the slot list on the ui thread.
                _node.postValue(chapterNode)
                editorInteractor.nearestChildNodes(chapterNode.id)
            }
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { mutableIsLoading.value = false }
            .subscribe(
                { chapterNodes ->
                    _nodeItems.value = createNodeItemsByChapterNodes(chapterNodes)
                },
                { _error.value = NodeLoadError }
            )
    }

    /**
     * Copies the applied model with the new intensity and republishes it; with no applied model
     * both stay null.
     */
    fun setFilterModelIntensity(progress: Int) {
        appliedFilterModel = appliedFilterModel?.copy(intensity = progress)
        _savedFilters.value = appliedFilterModel
    }

    /**
     * Saves the node with its video's filter taken from appliedFilterModel and runs doOnComplete
     * only on success; with no node loaded nothing is saved and doOnComplete never runs, and a
     * node without video is saved with video null.
     */
    private fun applyFilter(doOnComplete: () -> Unit) {
        val node = _node.value
        if (node != null) {
            val editorInteractor = editorInteractor
            editorInteractor
                .updateNode(node.copy(
                    video = node.video?.let {
                        Video(
                            it.originalUri,
                            Filter(
                                id = appliedFilterModel?.id ?: 0,
                                filterIntensity = appliedFilterModel?.intensity
                            )
                        )
                    }
                ))
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    doOnComplete.invoke()
                }, {
                    _error.value = ApplyFilterError
                })
        }
    }

    /**
     * Maps a child to a filled slot, keeping its stored position and using an empty label when
     * buttonName is null.
     */
    private fun chapterNodeToNodeItemModel(chapterNode: ChapterNode): NodeItemModel {
        return NodeItemModel(
            chapterNode.position,
            chapterNode.buttonName ?: "",
            true,
            chapterNode.id
        )
    }

    /**
     * Returns a blank slot for each index below maxSize missing from usedIndex; e.g. used [0] with
     * maxSize 2 gives one blank at 1.
     */
    private fun createEmptyNodeItemsList(usedIndex: List<Int>, maxSize: Int): List<NodeItemModel> {
        if (usedIndex.size == maxSize)
            return listOf()

        return (0 until maxSize)
            .minus(usedIndex.toSet())
            .map {
                NodeItemModel(position = it)
            }
    }

    /**
     * Same mapping as chapterNodeToNodeItemModel, but the position comes from index, the slot
     * being replaced.
     */
    private fun createNodeItem(index: Int, chapterNode: ChapterNode): NodeItemModel {
        return NodeItemModel(
            index,
            chapterNode.buttonName ?: "",
            true,
            chapterNode.id
        )
    }

    /**
     * Sorts children by stored position and renumbers them from zero, closing gaps; e.g. stored
     * positions 1 and 5 become 0 and 1. Blanks then pad up to initNodeItemCount, so three children
     * give three filled slots and no blank.
     */
    private fun createNodeItemsByChapterNodes(chapterNodes: List<ChapterNode>): List<NodeItemModel> {
        val notBlankList = chapterNodes
            .map { chapterNodeToNodeItemModel(it) }
            .sortedBy { it.position }
            .mapIndexed { index, nodeItemModel ->
                nodeItemModel.copy(position = index)
            }
        val indexUsedList = notBlankList.map { it.position }
        val newEmptyList = createEmptyNodeItemsList(indexUsedList, initNodeItemCount)

        return (notBlankList + newEmptyList).sortedBy { it.position }
    }

    /**
     * Creates a child under the current node, saves it with the typed label and the slot's
     * position, and puts the result in that slot.
     */
    private fun handleEditBlankButton(value: String, nodeItem: NodeItemModel) {
        val parentId = node.value?.id ?: return

        editDisposable?.dispose()
        editDisposable = editorInteractor.createNode(parentId)
            .map { chapterNode ->
                chapterNode.copy(
                    buttonName = value,
                    position = nodeItem.position
                )
            }
            .flatMap { chapterNode ->
                editorInteractor.updateNode(chapterNode)
            }
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { mutableIsLoading.value = false }
            .subscribe(
                { updateNode(nodeItem.position, it) },
                { _error.value = EditButtonError }
            )
    }

    /**
     * nodeItem.isBlank() picks between creating a new child and relabelling the existing one.
     */
    private fun handleEditButton(value: String, nodeItem: NodeItemModel) {
        if (nodeItem.isBlank()) {
            handleEditBlankButton(value, nodeItem)
        } else {
            handleEditNotBlankButton(value, nodeItem)
        }
    }

    /**
     * Re-reads the child, saves the new label at the slot's position, then updateNode(ChapterNode)
     * finds the slot by id.
     */
    private fun handleEditNotBlankButton(value: String, nodeItem: NodeItemModel) {
        val chapterNodeId = nodeItem.chapterNodeId?.toInt() ?: return

        editDisposable?.dispose()
        editDisposable = editorInteractor.readNode(chapterNodeId)
            .map { chapterNode ->
                chapterNode.copy(
                    buttonName = value,
                    position = nodeItem.position
                )
            }
            .flatMap { chapterNode ->
                editorInteractor.updateNode(chapterNode)
            }
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doFinally { mutableIsLoading.value = false }
            .subscribe(
                { updateNode(it) },
                { _error.value = EditButtonError }
            )
    }

    /**
     * A null flag blocks the block just as true does.
     */
    private fun runIfNotLoading(block: () -> Unit) {
        if (isLoading.value == false) {
            block()
        }
    }

    private fun letLoadingTrue(block: () -> Unit) {
        if (isLoading.value != false) return
        mutableIsLoading.value = true
        block()
    }

    /**
     * Replaces the slot at index with a blank one by copying the current list and posting the
     * copy, so index must exist in it.
     */
    @AnyThread
    private fun setEmptyNode(index: Int) {
        _nodeItems.value.run {
            val newItems = this?.toMutableList() ?: return

            newItems[index] = NodeItemModel(index)
            _nodeItems.postValue(newItems)
        }
    }

    /**
     * Looks up the slot holding this chapter node id; if none matches, the list is left unchanged.
     */
    private fun updateNode(chapterNode: ChapterNode) {
        val nextNodeItems = nodeItems.value ?: return
        val idx = nextNodeItems.indexOfFirst { it.chapterNodeId == chapterNode.id }
        if (idx >= 0) {
            updateNode(idx, chapterNode)
        }
    }

    @AnyThread
    private fun updateNode(index: Int, chapterNode: ChapterNode) {
        _nodeItems.value.run {
            val newItems = this?.toMutableList() ?: return

            newItems[index] = createNodeItem(index, chapterNode)
            _nodeItems.postValue(newItems)
        }
    }

    /**
     * Open state and prefilled text for the title and button forms; closing uses the empty default
     * initValue.
     */
    data class FormShow(val isShow: Boolean, val initValue: String = "")
}
