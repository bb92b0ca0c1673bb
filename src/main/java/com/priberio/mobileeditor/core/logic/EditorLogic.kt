/*
 * Declares the suspend operations the editor uses to create, change, remove and read the nodes of
 * a project and the controls inside a node. Each list read and the single-node read also have a
 * Flow form for observing changes, and the removal-by-project and removal-by-node calls clear a
 * whole group at once.
 */
package com.priberio.mobileeditor.core.logic

import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.NodeThumbnail
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface EditorLogic {

    // Node related logic
    suspend fun createNode(projectId: Long, position: GraphPosition): Node
    suspend fun updateNode(node: Node)
    suspend fun removeNode(id: Long)
    suspend fun removeNodesByProjectId(projectId: Long)

    suspend fun getNode(id: Long): Node?
    fun getNodeFlow(id: Long): Flow<Node>
    suspend fun getNodesByProjectId(projectId: Long): List<Node>
    fun getNodesByProjectIdFlow(projectId: Long): Flow<List<Node>>
    suspend fun getThumbnailByNodeId(nodeId: Long): NodeThumbnail?

    // Control related logic
    suspend fun <T : Control> createControl(nodeId: Long, type: KClass<T>): T
    suspend fun updateControl(control: Control)
    suspend fun removeControl(id: Long)
    suspend fun removeControlsByNodeId(nodeId: Long)

    suspend fun getControlsByNodeId(nodeId: Long): List<Control>
    fun getControlsByNodeIdFlow(nodeId: Long): Flow<List<Control>>
}
