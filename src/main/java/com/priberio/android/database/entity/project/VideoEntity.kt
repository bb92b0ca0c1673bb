/*
 * Room entity for the editor_video table, holding a video reference, an optional thumbnail and
 * filter settings. Equality and hashing depend on the id column alone, not on the content.
 */
package com.priberio.android.database.entity.project

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "editor_video",
    indices = [
        Index("id")
    ]
)
data class VideoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,
    @ColumnInfo(name = "thumbnail")
    var thumbnail: String?,
    @ColumnInfo(name = "video")
    var video: String,
    @ColumnInfo(name = "filterId")
    var filterId: Int = 0,
    @ColumnInfo(name = "intensity")
    var intensity: Int? = null,
) {

    /**
     * Only id is compared, so two unsaved rows that both still carry id 0 count as equal and
     * collapse into one entry in a set or map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VideoEntity
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "VideoEntity(id=$id, thumbnail=$thumbnail, video=$video, filterId=$filterId, intensity=$intensity)"
    }
}
