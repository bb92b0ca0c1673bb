/*
 * Room entity for the controls table: each row ties a control to its owning node and layout params
 * row, with an optional reference to a second node.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting the owning node or the layout params row deletes the control, but deleting the
 * referenced node only clears refNodeId.
 */
@Entity(
    tableName = "controls",
    foreignKeys = [
        ForeignKey(
            entity = NodeEntity::class,
            parentColumns = ["id"],
            childColumns = ["nodeId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = NodeEntity::class,
            parentColumns = ["id"],
            childColumns = ["refNodeId"],
            onDelete = ForeignKey.SET_NULL
        ),
        ForeignKey(
            entity = LayoutParamsEntity::class,
            parentColumns = ["id"],
            childColumns = ["layoutParamsId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
)
data class ControlEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val nodeId: Long,
    val refNodeId: Long? = null,
    val type: String,
    val layoutParamsId: Long,
    val rawProps: String? = null,
)
