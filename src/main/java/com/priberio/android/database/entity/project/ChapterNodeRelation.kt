/*
 * Room query result that pairs a chapter node with its linked video, which Room loads by matching
 * the node's videoId to the video's id.
 */
package com.priberio.android.database.entity.project

import androidx.room.Embedded
import androidx.room.Relation

data class ChapterNodeRelation(
    @Embedded
    var entity: ChapterNodeEntity,
    @Relation(parentColumn = "videoId", entityColumn = "id")
    var video: VideoEntity? = null,
) {
    override fun toString(): String {
        return "ChapterNodeRelation(" +
                "entity=$entity, " +
                "video=$video" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterNodeRelation) return false

        // Delegates to the node's key-only equality, so only id, draftId and the video decide the
        // result.
        if (entity != other.entity) return false
        if (video != other.video) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entity.hashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }
}
