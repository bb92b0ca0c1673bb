/*
 * Declares node storage per project: one-shot suspend reads and writes, Flow variants that keep
 * emitting the current nodes, creation at a graph position, and removal of a single node or of a
 * whole project's nodes.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Node

import kotlinx.coroutines.flow.Flow

interface NodeRepository {

    suspend fun getNodesByProjectId(projectId: Long): List<Node>

    fun getNodesByProjectIdFlow(projectId: Long): Flow<List<Node>>

    suspend fun updateNode(node: Node)

    suspend fun getNode(id: Long): Node?

    fun getNodeFlow(id: Long): Flow<Node>

    suspend fun createNode(
        projectId: Long,
        position: GraphPosition,
    ): Node

    suspend fun removeNodesByProjectId(projectId: Long)

    suspend fun removeNode(id: Long)
}
