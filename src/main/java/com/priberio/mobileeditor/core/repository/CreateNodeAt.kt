/*
 * Creates a node in a project: inserts the node row, then stores its graph position under the id
 * that insert returned, and returns the node model.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.entity.NodeEntity
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Node

internal suspend fun DefaultNodeRepository.createNodeAt(
    projectId: Long,
    position: GraphPosition
): Node {
    val entity = NodeEntity(projectId = projectId)
    val id = nodeDao.insert(entity)
    // The position row can only be built after the node insert, because it needs the new id.
    val positionEntity = position.toEntity(id)
    graphPositionDao.insert(positionEntity)
    return entity.copy(id = id).toModel(position)
}
