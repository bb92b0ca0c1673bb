/*
 * Extension functions that convert editor videos to stored rows and back.
 */
package com.priberio.android.database.mapper.project

import com.priberio.android.database.entity.project.VideoEntity
import com.priberio.android.model.liteeditor.Filter
import com.priberio.android.model.liteeditor.Video

/**
 * A video without a filter is stored with filterId 0 and a null intensity.
 */
fun Video.toEntity(): VideoEntity =
    VideoEntity(
        id = id,
        thumbnail = thumbnail,
        video = originalUri,
        filterId = filter?.id ?: 0,
        intensity = filter?.filterIntensity
    )

/**
 * Always builds a Filter, even when filterId is 0.
 */
fun VideoEntity.toModel(): Video =
    Video(id = id, originalUri = video, filter = Filter(filterId, intensity), thumbnail = thumbnail)
