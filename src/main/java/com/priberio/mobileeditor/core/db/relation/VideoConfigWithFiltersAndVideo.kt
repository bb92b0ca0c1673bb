/*
 * Room result type loading a video config with every filter whose videoConfigId equals the
 * config's id, or an empty list if none match, and the video whose id equals the config's videoId.
 */
package com.priberio.mobileeditor.core.db.relation

import androidx.room.Embedded
import androidx.room.Relation

import com.priberio.mobileeditor.core.db.entity.FilterEntity
import com.priberio.mobileeditor.core.db.entity.VideoConfigEntity
import com.priberio.mobileeditor.core.db.entity.VideoEntity

data class VideoConfigWithFiltersAndVideo(
    @Embedded val videoConfig: VideoConfigEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "videoConfigId",
    )
    val filters: List<FilterEntity>,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "id",
    )
    val video: VideoEntity,
)
