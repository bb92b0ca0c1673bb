package com.priberio.player.sdk

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the player's cache table: a video of a manifest and where its cached copy is.
 */
@Entity(tableName = "cache")
data class DatabaseEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val manifestId: String,
    val groupId: String,
    val originalUri: String,
    val cacheUri: String?,
    val status: Int,
    val updateDate: Long
)
