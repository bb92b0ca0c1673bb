/*
 * Room result type loading a node, its graph position by nodeId and its video config by
 * videoConfigId; entity names the config table because the field holds a nested relation that also
 * carries filters and video.
 */
package com.priberio.mobileeditor.core.db.relation

import androidx.room.Embedded
import androidx.room.Relation

import com.priberio.mobileeditor.core.db.entity.GraphPositionEntity
import com.priberio.mobileeditor.core.db.entity.NodeEntity
import com.priberio.mobileeditor.core.db.entity.VideoConfigEntity

data class NodeWithVideoConfigAndPosition(
    @Embedded val node: NodeEntity,
    @Relation(
        entity = VideoConfigEntity::class,
        parentColumn = "videoConfigId",
        entityColumn = "id",
    )
    val videoConfig: VideoConfigWithFiltersAndVideo?,
    @Relation(
        parentColumn = "id",
        entityColumn = "nodeId",
    )
    val position: GraphPositionEntity,
)
