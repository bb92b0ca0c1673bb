/*
 * Room entity for the filters table, holding a filter's type, intensity and depth for a video
 * config; deleting that config deletes its filters.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "filters",
    foreignKeys = [ForeignKey(
        entity = VideoConfigEntity::class,
        parentColumns = ["id"],
        childColumns = ["videoConfigId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class FilterEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val type: String,
    val intensity: Float,
    val videoConfigId: Long,
    val depth: Float,
)
