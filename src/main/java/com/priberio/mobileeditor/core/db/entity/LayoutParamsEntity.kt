package com.priberio.mobileeditor.core.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All position and size values default to zero; Room assigns id on insert.
 */
@Entity(
    tableName = "layout_params",
)
data class LayoutParamsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float = 0f,
    val height: Float = 0f,
)
