/*
 * Rebuilds ChapterNodes from editor Nodes and Controls, the reverse of the chapter-to-node
 * conversion. A node's parent is taken from the button control that refers to it. Its title comes
 * from one of its own controls with no reference, and its button name comes from the referring
 * button's text. Its position is its index among the parent's buttons.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.liteeditor.Filter
import com.priberio.android.model.liteeditor.Video
import com.priberio.mobileeditor.core.model.ButtonControl
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.Node
import kotlin.math.roundToInt

class DefaultNodeAndControlsToChapterNodeConverter : NodeAndControlsToChapterNodeConverter {

    val nodeIdToVideoConfigIdPool: Map<Long, Long> = HashMap()

    override fun convert(nodes: List<Node>, controls: List<Control>): List<ChapterNode> {
        // Keyed by refNodeId, so when several controls refer to the same node, the last one wins.
        val buttonControls = controls.associateBy { control -> control.refNodeId }
        // Controls grouped by the node that owns them.
        val parentControls: MutableMap<Long?, MutableList<Control>> = mutableMapOf()
        controls.forEach { control ->
            parentControls.getOrPut(control.nodeId) { mutableListOf() }
                .add(control)
        }

        return nodes.map { node ->

            val parentButton = buttonControls[node.id]
            val parentNodeControls = parentButton?.let { parentControls[it.nodeId] }
            // All controls in this group share the parent button's nodeId, so the first one gives
            // the parent id.
            val parentId = parentNodeControls?.first()?.nodeId

            ChapterNode(
                id = node.id.toInt(),
                title = parentControls[node.id]?.firstOrNull { control -> control.refNodeId == null }?.extractText(),
                buttonName = parentNodeControls?.firstOrNull { control -> control.refNodeId == node.id }?.extractText(),
                video = node.toVideo(),
                parentId = parentId?.toInt(),
                draftId = node.projectId.toInt(),
                position = calculatePosition(parentNodeControls, node.id)
            )
        }
    }

    /**
     * Finds the index of the referring control and shifts it left by the number of unreferenced
     * controls, then clamps the result at 0. For example, with [title, A, B] and B's id, this
     * gives 2 − 1 = 1. With no controls or no match (index −1), it gives 0.
     */
    private fun calculatePosition(parentControls: List<Control>?, id: Long): Int {
        val offset = - (parentControls?.count { it.refNodeId == null } ?: 0)
        val index = parentControls?.indexOfFirst { it.refNodeId == id } ?: 0
        return (index + offset).coerceAtLeast(0)
    }

    private fun Node.toVideo(): Video? {
        val videoConfig = videoConfig ?: return null
        // Only the first filter is kept. A type that does not parse as an Int becomes 0, and the
        // intensity is rounded.
        val filter = videoConfig.filters.firstOrNull()?.let { filter ->
            Filter(filter.type.toIntOrNull() ?: 0, filter.intensity.roundToInt())
        }
        // A node id with no entry in the pool gives video id 0.
        val id = nodeIdToVideoConfigIdPool[id]?.toInt() ?: 0
        val path = videoConfig.video.path
        return Video(path, filter, id)
    }

    /**
     * Only button controls have text; any other control gives null.
     */
    private fun Control.extractText(): String? {
       return when(this) {
           is ButtonControl -> props.text?.value
           else -> null
       }
    }

}
