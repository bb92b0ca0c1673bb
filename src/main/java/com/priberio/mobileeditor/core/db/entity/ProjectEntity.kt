/*
 * Room table of projects with optional text fields and caller-supplied created and updated times.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * A node needs an existing project, so a project row goes in with startNodeId null first; deleting
 * that node sets it back to null.
 */
@Entity(
    tableName = "projects",
    foreignKeys = [
        ForeignKey(
            entity = NodeEntity::class,
            parentColumns = ["id"],
            childColumns = ["startNodeId"],
            onDelete = ForeignKey.SET_NULL,
        ),
    ],
)
data class ProjectEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val description: String? = null,
    val hashtags: String? = null,
    val startNodeId: Long? = null,
    val created: Long,
    val updated: Long,
)
