/*
 * Room entity for the elements table: each row stores an element's type, optional raw properties
 * and optional start and end times, linked to an owning node and a layout params row.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting either parent row deletes the element too.
 */
@Entity(
    tableName = "elements",
    foreignKeys = [
        ForeignKey(
            entity = NodeEntity::class,
            parentColumns = ["id"],
            childColumns = ["nodeId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = LayoutParamsEntity::class,
            parentColumns = ["id"],
            childColumns = ["layoutParamsId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class ElementEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val nodeId: Long,
    val type: String,
    val layoutParamsId: Long,
    val rawProps: String?,
    val startTime: Long?,
    val endTime: Long?
)
