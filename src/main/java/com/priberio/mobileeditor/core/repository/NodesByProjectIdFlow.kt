/*
 * Turns each emitted list of joined node rows into a list of Node models, converting every element
 * with the repository's toModel.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.relation.NodeWithVideoConfigAndPosition
import com.priberio.mobileeditor.core.model.Node

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NodesByProjectIdFlow(
    private val upstream: Flow<List<NodeWithVideoConfigAndPosition>>,
    private val repository: DefaultNodeRepository
) : Flow<List<Node>> {

    override suspend fun collect(collector: FlowCollector<List<Node>>) {
        upstream.collect { nodesWithVideoAndPosition ->
            collector.emit(nodesWithVideoAndPosition.map { node ->
                repository.run {
                    node.toModel()
                }
            })
        }
    }
}
