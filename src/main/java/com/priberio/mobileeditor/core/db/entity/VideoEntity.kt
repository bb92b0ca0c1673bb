package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "videos",
)
/**
 * Deleting a video row also deletes every video config that references it.
 */
data class VideoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val path: String,
)
