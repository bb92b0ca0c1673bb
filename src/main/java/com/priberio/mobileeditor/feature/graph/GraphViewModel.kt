/*
 * Holds the graph screen's state for one project and turns user taps into state changes and
 * one-shot navigation actions. Loading fetches the project, its nodes and each node's controls,
 * converts them to NodeDto rows and publishes them on nodes. Tapping a node publishes a menu;
 * choosing edit emits an OpenEditNode action, while choosing remove stores the node id and raises
 * showSubmitRemoveNode until the user cancels or confirms. Confirming removes the node, clears the
 * menu and dialog state and reloads with the project id from the last successful load.
 */
package com.priberio.mobileeditor.feature.graph

import android.util.Log
import androidx.lifecycle.ViewModel
import com.priberio.core.di.Legacy
import com.priberio.core.extensions.launchCatching
import com.priberio.core.utils.Event
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.Project
import com.priberio.mobileeditor.feature.graph.dto.EditNodeMenuItem
import com.priberio.mobileeditor.feature.graph.dto.GraphAction
import com.priberio.mobileeditor.feature.graph.dto.NodeDto
import com.priberio.mobileeditor.feature.graph.dto.NodeMenuItem
import com.priberio.mobileeditor.feature.graph.dto.OpenEditNode
import com.priberio.mobileeditor.feature.graph.dto.OpenPreviewAction
import com.priberio.mobileeditor.feature.graph.dto.OpenPublishAction
import com.priberio.mobileeditor.feature.graph.dto.RemoveNodeMenuItem
import com.priberio.mobileeditor.feature.graph.dto.ShowNodeMenuDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class GraphViewModel @Inject constructor(
    @Legacy private val editorLogic: EditorLogic,
    @Legacy private val projectsLogic: ProjectsLogic
) : ViewModel() {
    companion object {
        private const val TAG = "GraphViewModel"
    }

    private val mutableNodes = MutableStateFlow<List<NodeDto>>(emptyList())
    val nodes = mutableNodes as StateFlow<List<NodeDto>>

    /**
     * replay = 1 keeps the latest action for a collector that subscribes later.
     */
    private val mutableActions = MutableSharedFlow<Event<GraphAction>>(replay = 1)
    val actions = mutableActions as Flow<Event<GraphAction>>

    private val mutableShowNodeMenu = MutableStateFlow<ShowNodeMenuDto?>(null)
    val showNodeMenu = mutableShowNodeMenu as StateFlow<ShowNodeMenuDto?>

    private val mutableShowSubmitRemoveNode = MutableStateFlow(false)
    val showSubmitRemoveNode = mutableShowSubmitRemoveNode as StateFlow<Boolean>

    /**
     * Node awaiting confirmation in the remove dialog; null when no removal is pending.
     */
    private var mNodeIdToRemove: Long? = null

    /**
     * Used by onNodeClick to find the start node; null before a load finishes or when the lookup
     * returns null.
     */
    private var mProject: Project? = null

    /**
     * -1 until the first load succeeds; reloads after a removal pass this value.
     */
    private var mProjectId: Long = -1

    /**
     * Example: controls (node 1 → 2), (node 1 → null), (node 2 → 3) give node 1 bindTo [2],
     * node 2 [3], and any node without controls []. Controls with a null refNodeId are dropped.
     */
    private suspend fun convertToDtoNodes(startNodeId: Long?, nodes: List<Node>, controls: List<Control>): List<NodeDto> {
        // Indexes controls by their source node, so each node's targets take one map lookup.
        val controlMap = controls.groupBy {
            it.nodeId
        }
        // Each node gets its own thumbnail lookup, so this suspends once per node.
        return nodes.map {
            NodeDto(
                id = it.id,
                bindTo = (controlMap[it.id] ?: emptyList())
                    .mapNotNull { it.refNodeId },
                coverUri = editorLogic.getThumbnailByNodeId(it.id)?.uri,
                false,
                isStart = startNodeId != null && startNodeId == it.id,
                row = it.position.y,
                column = it.position.x
            )
        }
    }

    private suspend fun suspendLoad(projectId: Long) {
        // Every fetch finishes before any field is written, so a failure in one of them leaves the
        // previous project, id and node list untouched.
        val project = projectsLogic.getProjectById(projectId)
        val nodes = editorLogic.getNodesByProjectId(projectId)
        // Controls are fetched node by node and appended in node order.
        val controls = mutableListOf<Control>().apply {
            nodes.forEach { inner ->
                addAll(editorLogic.getControlsByNodeId(inner.id))
            }
        }
        mProject = project
        mProjectId = projectId
        mutableNodes.value = convertToDtoNodes(
            startNodeId = project?.startNodeId,
            nodes = nodes,
            controls = controls
        )
    }

    fun load(projectId: Long) {
        launchCatching(block = {
            suspendLoad(projectId)
        }) {
            Log.e(TAG, "load: error", it)
        }
    }

    fun onHideMenuClick() {
        mutableShowNodeMenu.value = null
    }

    fun onNodeClick(nodeId: Long) {
        // Both sides are null-checked, so with no project loaded or no start node set, no node
        // counts as the start.
        val isStartNode = mProject?.startNodeId != null && mProject?.startNodeId == nodeId
        // The start node's remove entry is built disabled.
        mutableShowNodeMenu.value = ShowNodeMenuDto(
            nodeId,
            listOf(
                EditNodeMenuItem,
                RemoveNodeMenuItem(
                    isEnabled = !isStartNode
                )
            )
        )
    }

    fun onPreviewClick() {
        sendAction(OpenPreviewAction)
    }

    fun onPublishClick() {
        sendAction(OpenPublishAction)
    }

    /**
     * Items of any other type are ignored.
     */
    fun onNodeItemMenuClick(nodeId: Long, nodeMenuItem: NodeMenuItem) {
        if (nodeMenuItem is EditNodeMenuItem) {
            onEditItemMenu(nodeId)
        } else if(nodeMenuItem is RemoveNodeMenuItem) {
            onRemoveItemMenu(nodeId)
        }
    }

    private fun onEditItemMenu(nodeId: Long) {
        sendAction(OpenEditNode(nodeId))
    }

    private fun onRemoveItemMenu(nodeId: Long) {
        mNodeIdToRemove = nodeId
        mutableShowSubmitRemoveNode.value = true
    }

    fun onCancelRemoveNodeClick() {
        mNodeIdToRemove = null
        mutableShowSubmitRemoveNode.value = false
    }

    /**
     * Returns null without doing anything when no removal is pending; if removeNode throws, the
     * remaining steps are skipped, so the dialog flag and pending id stay set and the error is
     * only logged.
     */
    fun onSubmitRemoveNodeClick() = mNodeIdToRemove?.let { nodeId ->
        launchCatching({
            editorLogic.removeNode(nodeId)
            mutableShowNodeMenu.value = null
            mutableShowSubmitRemoveNode.value = false
            mNodeIdToRemove = null
            suspendLoad(mProjectId)
        }) {
            Log.e(TAG, "onSubmitRemoveNodeClick: error", it)
        }
    }

    private fun sendAction(action: GraphAction) {
        // Each action is wrapped in a fresh Event; tryEmit does not suspend, and its result is not
        // checked.
        mutableActions.tryEmit(Event(action))
    }
}
