/*
 * Room table of video configurations, each linked to one video, with optional start and end times.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a video removes its configurations, which in turn clears videoConfigId on the nodes
 * that used them.
 */
@Entity(
    tableName = "video_configs",
    foreignKeys = [
        ForeignKey(
            entity = VideoEntity::class,
            parentColumns = ["id"],
            childColumns = ["videoId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class VideoConfigEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val startTime: Long?,
    val endTime: Long?,
    val videoId: Long,
)
