/*
 * Turns a flow of joined node rows into a flow of Node models, converting each emission with the
 * repository's toModel.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.relation.NodeWithVideoConfigAndPosition
import com.priberio.mobileeditor.core.model.Node

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NodeFlow(
    private val upstream: Flow<NodeWithVideoConfigAndPosition?>,
    private val repository: DefaultNodeRepository
) : Flow<Node?> {

    override suspend fun collect(collector: FlowCollector<Node?>) {
        upstream.collect { nodeWithVideoAndPosition ->
            collector.emit(nodeWithVideoAndPosition?.let {
                repository.run { nodeWithVideoAndPosition.toModel() }
            })
        }
    }
}
