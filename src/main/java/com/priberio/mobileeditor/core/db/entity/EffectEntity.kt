/*
 * Room entity for an effect row in the entities table, owned by a video config and deleted along
 * with it; startTime and endTime may be null.
 */
package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "entities",
    foreignKeys = [ForeignKey(
        entity = VideoConfigEntity::class,
        parentColumns = ["id"],
        childColumns = ["videoConfigId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class EffectEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val type: String,
    val videoConfigId: Long,
    val depth: Float,
    val startTime: Long?,
    val endTime: Long?
)
