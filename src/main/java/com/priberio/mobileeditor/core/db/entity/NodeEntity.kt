/*
 * Room table of nodes, each owned by one project and optionally pointing at a video configuration.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a project also deletes its nodes, while deleting a video configuration only clears
 * videoConfigId and keeps the node.
 */
@Entity(
    tableName = "nodes",
    foreignKeys = [
        ForeignKey(
            entity = ProjectEntity::class,
            parentColumns = ["id"],
            childColumns = ["projectId"],
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = VideoConfigEntity::class,
            parentColumns = ["id"],
            childColumns = ["videoConfigId"],
            onDelete = ForeignKey.SET_NULL,
        ),
    ],
)
data class NodeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val projectId: Long,
    val videoConfigId: Long? = null,
    val controlsStartTime: Long? = null,
)
