/*
 * Adapts chapter node data held in repositories to the EditorLogic interface. getNodesByProjectId
 * loads a project's chapter nodes, converts them to nodes with controls and caches the result by
 * project id. getControlsByNodeId and getThumbnailByNodeId read only that cache, so nodes of
 * projects not yet loaded give an empty list or null. removeNode deletes through the editor
 * repository, using the project id from the latest load.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.android.repository.EditorRepository
import com.priberio.android.repository.VideoRepository
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.NodeThumbnail
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class CompatEditorLogic(
    val chapterNodeToNodeWithControlsConverter: ChapterNodeToNodeWithControlsConverter,
    val editorRepository: EditorRepository,
    val videoRepository: VideoRepository
) : EditorLogic {

    /**
     * Project id of the latest getNodesByProjectId call; it is null until one completes.
     */
    private var lastProjectId: Long? = null

    // Converted nodes with their controls per project, filled by getNodesByProjectId
    private val cachedNodeWithControls = mutableMapOf<Long, List<NodeWithControls>>()

    override suspend fun getControlsByNodeId(nodeId: Long): List<Control> {
        // Searches the lists of all cached projects and takes the first node with a matching id; a
        // node that is not cached yields an empty list.
        return cachedNodeWithControls.values
            .flatten()
            .firstOrNull { it.node.id == nodeId }
            ?.controls
            ?: emptyList()
    }

    override suspend fun getNodesByProjectId(projectId: Long): List<Node> {
        // The repository takes Int ids, so the Long project id is narrowed with toInt. Each call
        // replaces that project's cache entry; removeNode never changes the cache, so only a
        // reload refreshes it.
        val newNodes = editorRepository.suspendGetNodes(projectId.toInt()).let {
            chapterNodeToNodeWithControlsConverter.convert(
                projectId,
                it
            )
        }.also { cachedNodeWithControls[projectId] = it }

        lastProjectId = projectId
        return newNodes.map { it.node }
    }

    override suspend fun getThumbnailByNodeId(nodeId: Long): NodeThumbnail? {
        // The node must already be cached; if it is missing, or has no video config or path, the
        // result is null.
        val nodeWithControls = cachedNodeWithControls.values
            .flatten()
            .firstOrNull { it.node.id == nodeId } ?: return null


        // The video path is the key for the video repository lookup; its thumbnail, if present, is
        // wrapped in a NodeThumbnail.
        val videoId = nodeWithControls.node?.videoConfig?.video?.path ?: return null
        return videoRepository.read(videoId)?.thumbnail?.let { NodeThumbnail(it) }
    }

    override suspend fun removeNode(id: Long) {
        // Ids are narrowed to Int for the repository; if no project has been loaded yet, -1 is
        // passed as the project id.
        editorRepository.suspendRemoveChapterNodeWithChildren(
            id.toInt(),
            lastProjectId?.toInt() ?: -1
        )
    }

    override suspend fun <T : Control> createControl(nodeId: Long, type: KClass<T>): T {
        TODO("Not yet implemented")
    }

    override suspend fun createNode(projectId: Long, position: GraphPosition): Node {
        TODO("Not yet implemented")
    }

    override fun getControlsByNodeIdFlow(nodeId: Long): Flow<List<Control>> {
        TODO("Not yet implemented")
    }

    override suspend fun getNode(id: Long): Node {
        TODO("Not yet implemented")
    }

    override fun getNodeFlow(id: Long): Flow<Node> {
        TODO("Not yet implemented")
    }

    override fun getNodesByProjectIdFlow(projectId: Long): Flow<List<Node>> {
        TODO("Not yet implemented")
    }

    override suspend fun removeControl(id: Long) {
        TODO("Not yet implemented")
    }

    override suspend fun removeControlsByNodeId(nodeId: Long) {
        TODO("Not yet implemented")
    }

    override suspend fun removeNodesByProjectId(projectId: Long) {
        TODO("Not yet implemented")
    }

    override suspend fun updateControl(control: Control) {
        TODO("Not yet implemented")
    }

    override suspend fun updateNode(node: Node) {
        TODO("Not yet implemented")
    }
}
