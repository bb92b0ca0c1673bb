/*
 * Serves editor operations by forwarding to the control and node repositories. Removal is the only
 * place with extra logic: a node's controls are deleted before the node itself. For a whole
 * project, the nodes are listed first, then each node's controls are cleared, and then the nodes
 * are removed. getThumbnailByNodeId consults no repository.
 */
package com.priberio.mobileeditor.core.logic

import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.NodeThumbnail
import com.priberio.mobileeditor.core.repository.ControlRepository
import com.priberio.mobileeditor.core.repository.NodeRepository
import kotlin.reflect.KClass

class DefaultEditorLogic(
    private val controlRepository: ControlRepository,
    private val nodeRepository: NodeRepository
) : EditorLogic {
    override suspend fun removeNode(id: Long) {
        // Controls go first so that none are left tied to the removed node's id.
        controlRepository.removeControlsByNodeId(id)
        nodeRepository.removeNode(id)
    }

    override suspend fun removeNodesByProjectId(projectId: Long) {
        // The nodes must be read before removeNodesByProjectId, since their ids are needed to
        // clear each node's controls.
        nodeRepository.getNodesByProjectId(projectId).forEach {
            controlRepository.removeControlsByNodeId(it.id)
        }
        nodeRepository.removeNodesByProjectId(projectId)
    }

    /**
     * The requested control type is passed as a KClass, and the repository decides what to create.
     */
    override suspend fun <T : Control> createControl(nodeId: Long, type: KClass<T>) =
        controlRepository.createControl(nodeId, type)

    override suspend fun createNode(projectId: Long, position: GraphPosition) =
        nodeRepository.createNode(projectId, position)

    override suspend fun getControlsByNodeId(nodeId: Long) =
        controlRepository.getControlsByNodeId(nodeId)

    override fun getControlsByNodeIdFlow(nodeId: Long) =
        controlRepository.getControlsByNodeIdFlow(nodeId)

    override suspend fun getNode(id: Long) = nodeRepository.getNode(id)

    override fun getNodeFlow(id: Long) = nodeRepository.getNodeFlow(id)

    override suspend fun getNodesByProjectId(projectId: Long) =
        nodeRepository.getNodesByProjectId(projectId)

    override fun getNodesByProjectIdFlow(projectId: Long) =
        nodeRepository.getNodesByProjectIdFlow(projectId)

    /**
     * Returns null for every node id, without any repository call.
     */
    override suspend fun getThumbnailByNodeId(nodeId: Long): NodeThumbnail? = null

    override suspend fun removeControl(id: Long) {
        controlRepository.removeControl(id)
    }

    override suspend fun removeControlsByNodeId(nodeId: Long) {
        controlRepository.removeControlsByNodeId(nodeId)
    }

    override suspend fun updateControl(control: Control) {
        controlRepository.updateControl(control)
    }

    override suspend fun updateNode(node: Node) {
        nodeRepository.updateNode(node)
    }
}
