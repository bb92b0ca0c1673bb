/*
 * Holds a node and its id so that invoking it asks DefaultNodeRepository to remove that node's
 * video, if needed, within the node's project.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.model.Node

internal class NodeVideoRemoval(
    private val repository: DefaultNodeRepository,
    private val nodeId: Long,
    private val node: Node,
) {

    suspend operator fun invoke() {
        repository.removeVideoIfNeed(nodeId, node.projectId)
    }
}
