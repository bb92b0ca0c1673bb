/*
 * Converts a draft's flat list of ChapterNodes into editor Nodes placed on a grid, each paired
 * with button controls that point at its children. Nodes are visited from the parentless root
 * outward, so a parent is normally converted before its children. Each node is placed on the free
 * grid cell nearest its parent's cell, with vertical distance weighing half. Every node receives a
 * VideoConfig built from its clip length, and its controls start MIN_END_TIME before the video's
 * end.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.mobileeditor.core.model.ButtonControl
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.Filter
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.LayoutParams
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.Video
import com.priberio.mobileeditor.core.model.VideoConfig
import com.priberio.mobileeditor.core.model.props.ButtonProps
import com.priberio.mobileeditor.core.model.props.TextProps
import com.priberio.player.sdk.base.data.dto.LayoutParamsDto
import kotlin.math.sqrt

class DefaultChapterNodeToNodeWithControlsConverter(
    val videoDataRetriever: VideoDataRetriever
) : ChapterNodeToNodeWithControlsConverter {

    companion object {
        /**
         * This amount is subtracted from a video's end time to get the time at which controls
         * start.
         */
        private const val MIN_END_TIME = 5L
    }

    /**
     * For example, endTime 12 gives 7 and endTime 3 gives 0 after clamping. A null config is
     * treated as endTime 0, which also gives 0.
     */
    private fun calculateControlsStartTime(videoConfig: VideoConfig?): Long {
        val endTime = videoConfig?.endTime ?: 0L
        return (endTime - MIN_END_TIME).coerceAtLeast(0L)
    }

    override fun convert(
        projectId: Long, chapterNodes: List<ChapterNode>
    ): List<NodeWithControls> {

        // Groups nodes by parentId, with parentless nodes under the null key. Children stay in
        // input order, and that order becomes the order of their buttons.
        val parentsMap = mutableMapOf<Int?, MutableList<ChapterNode>>()
        chapterNodes.forEach { node ->
            parentsMap.getOrPut(node.parentId) { mutableListOf() }
                .add(node)
        }

        // Grid cells already taken by converted nodes; findPosition avoids these.
        val positions = mutableSetOf<GraphPosition>()

        // Converted nodes by id, so a child can look up its parent's cell; a parent not yet
        // converted leaves its child centred on the origin.
        val convertedNodes = HashMap<Long, Node>()

        // A draft with no nodes yet gives an empty list. Otherwise this throws when no node is
        // parentless; other parentless nodes enter through the fallback below.
        if (chapterNodes.isEmpty()) return emptyList()
        val root = chapterNodes.firstOrNull { it.parentId == null }!!
        val processedNodes: MutableList<ChapterNode> = mutableListOf()
        val waitingForProcessedNodes: MutableList<ChapterNode> = mutableListOf()
        waitingForProcessedNodes.add(root)
        val ordered = ArrayList<NodeWithControls>(chapterNodes.size)

        // Runs until every input node is processed. Each pass iterates over a snapshot, because
        // the waiting list is changed inside the loop.
        while (processedNodes.size < chapterNodes.size) {
            waitingForProcessedNodes.toList().forEach { node ->
                val newNode = convert(projectId, node, convertedNodes, positions)
                val convertedControls = generateControls(node.id, parentsMap)
                processedNodes.add(node)
                waitingForProcessedNodes.remove(node)
                // Queues the node's unprocessed children, so they are converted after their
                // parent.
                waitingForProcessedNodes.addAll(
                    (parentsMap[node.id] ?: emptyList()).minus(processedNodes)
                )
                // When nothing is left to visit, all remaining nodes are queued at once, such as
                // further parentless nodes and their subtrees.
                if (waitingForProcessedNodes.isEmpty()) {
                    waitingForProcessedNodes.addAll(
                        chapterNodes.minus(processedNodes)
                    )
                }
                // The output follows processing order, not input order.
                ordered.add(NodeWithControls(newNode, convertedControls))
                positions.add(newNode.position)
                convertedNodes[newNode.id] = newNode
            }

        }
        return ordered
    }

    private fun convert(
        projectId: Long, chapterNode: ChapterNode,
        convertedNodes: Map<Long, Node>,
        occupiedPositions: Set<GraphPosition>
    ): Node {
        // A node without a parent, or whose parent is not converted yet, is centred at (0, 0).
        val parent = chapterNode.parentId?.let { convertedNodes[it.toLong()] }
        val center = parent?.position ?: GraphPosition(0, 0)
        val position =
            findPosition(center, occupiedPositions) ?: throw IllegalStateException("Can not find position!")

        // Builds the VideoConfig only to read its end time; the Node gets a second, separately
        // built config.
        val controlsStartTime = calculateControlsStartTime(convertToVideoConfig(chapterNode))

        return Node(
            id = chapterNode.id.toLong(),
            projectId = projectId,
            position = position,
            videoConfig = convertToVideoConfig(chapterNode),
            controlsStartTime = controlsStartTime
        )
    }

    /**
     * Returns null for a node without video. Otherwise the config spans 0 to the clip length and
     * carries at most one filter, whose intensity defaults to 0.
     */
    private fun convertToVideoConfig(chapterNode: ChapterNode): VideoConfig? {
        val video = chapterNode.video ?: return null
        val filter =
            video.filter?.let { listOf(Filter(it.id.toString(), it.filterIntensity?.toFloat() ?: 0f, 0f)) } ?: emptyList()
        var length = videoDataRetriever.length(video.originalUri)
        // A length of zero or less becomes 5, which makes the controls start time 0.
        if (length <= 0L) length = 5L
        return VideoConfig(
            0, length, filter, Video(video.originalUri)
        )
    }

    /**
     * For example, with centre (0,0), the cell (1,0) is at distance 1 but (0,1) is at 0.5, so
     * cells above or below win over cells beside.
     */
    private fun distanceTo(center: GraphPosition, other: GraphPosition): Double {
        val deltaX = center.x - other.x
        val deltaY = (center.y - other.y) / 2f // vertical offsets weigh half
        return sqrt((deltaX * deltaX + deltaY * deltaY).toDouble())
    }

    /**
     * With no cells occupied, the centre itself is returned. Otherwise the candidates are every
     * free cell in the bounding box of the occupied cells, grown by one on each side, and the one
     * nearest leftTop is chosen.
     */
    private fun findPosition(leftTop: GraphPosition, occupiedPositions: Set<GraphPosition>): GraphPosition? {
        if (occupiedPositions.isEmpty()) return leftTop
        var minX = Long.MAX_VALUE
        var maxX = Long.MIN_VALUE
        var minY = Long.MAX_VALUE
        var maxY = Long.MIN_VALUE
        occupiedPositions.forEach { position ->
            minX = minX.coerceAtMost(position.x - 1)
            minY = minY.coerceAtMost(position.y - 1)
            maxX = maxX.coerceAtLeast(position.x + 1)
            maxY = maxY.coerceAtLeast(position.y + 1)
        }

        // Cells are listed row by row from minY, so minByOrNull resolves ties to the topmost, then
        // leftmost cell. With only (0,0) occupied and centre (0,0), the cells (0,-1) and (0,1)
        // both lie at 0.5, and (0,-1) is picked.
        return (minY..maxY).flatMap { y ->
            (minX..maxX).map { x ->
                GraphPosition(x, y)
            }
        }.minus(occupiedPositions).minByOrNull {
            distanceTo(leftTop, it)
        }
    }

    /**
     * Makes one ButtonControl per child of the node, owned by the node and referring to the child
     * by its id, and labelled with the child's buttonName. A node without children gets no
     * controls.
     */
    private fun generateControls(
        chapterNodeId: Int,
        parentsMap: Map<Int?, List<ChapterNode>>,
    ): List<Control> {

        val childNodes = parentsMap[chapterNodeId] ?: return emptyList()

        if (childNodes.isEmpty()) {
            return emptyList()
        }
        // Layout i from the selected params goes to child i.
        val randomParams = selectParams(childNodes.size)

        val buttons = childNodes.mapIndexed { index, button ->
            ButtonControl(
                button.id.toLong(),
                chapterNodeId.toLong(),
                button.id.toLong(),
                randomParams.buttonLayouts[index].toMobileEditorParams(),
                ButtonProps(text = TextProps(value = button.buttonName))

            )
        }
        return buttons
    }

    private fun com.priberio.player.sdk.android.defaultplayer.model.ButtonProps.toMobileEditorButtonProps(): ButtonProps {
        TODO()
    }

    private fun com.priberio.player.sdk.android.defaultplayer.model.TextProps.toMobileEditorTextProps(): TextProps {
        TODO()
    }

    /**
     * Any null layout field becomes 0f.
     */
    private fun LayoutParamsDto.toMobileEditorParams() = LayoutParams(
        this.x?.toFloat() ?: 0f,
        this.y?.toFloat() ?: 0f,
        this.width?.toFloat() ?: 0f,
        this.height?.toFloat() ?: 0f
    )
}
