/*
 * Room entity for one node in a draft's chapter tree, stored in chapter_node. A node is identified
 * by the pair of id and draftId, so the same id can repeat across drafts. Nodes point to a parent
 * node through a composite reference and may point to a video, and position orders siblings.
 * Equality and hashing follow the primary key only.
 */
package com.priberio.android.database.entity.project

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting the owning draft deletes its nodes. Deleting a parent node or a video sets the
 * referencing columns to null, so children become roots instead of being removed.
 */
@Entity(
    tableName = "chapter_node",
    primaryKeys = ["id", "draftId"],
    foreignKeys = [
        ForeignKey(
            entity = DraftEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("draftId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.NO_ACTION
        ),
        ForeignKey(
            entity = ChapterNodeEntity::class,
            parentColumns = arrayOf("id", "draftId"),
            childColumns = arrayOf("parentId", "parentDraftId"),
            onDelete = ForeignKey.SET_NULL
        ),
        ForeignKey(
            entity = VideoEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("videoId"),
            onDelete = ForeignKey.SET_NULL
        )
    ],
    indices = [
        Index(value = ["id"]),
        Index(value = ["parentId"]),
        Index(value = ["parentDraftId"]),
        Index(value = ["draftId"])
    ]
)
data class ChapterNodeEntity(
    var id: Int,
    var title: String,
    var buttonName: String,
    var videoId: Int?,
    var parentId: Int?,
    var parentDraftId: Int?,
    var draftId: Int,
    var position: Int
) {
    // Compares only id and draftId, so two nodes with the same key but different titles or
    // positions are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChapterNodeEntity

        if (id != other.id) return false
        if (draftId != other.draftId) return false

        return true
    }

    // Uses the same two fields as equals to stay consistent with it; for example, id 2 and draftId
    // 5 give 31 * 2 + 5 = 67.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + draftId
        return result
    }

    override fun toString(): String {
        return "ChapterNodeEntity(" +
                "id=$id, " +
                "title=$title, " +
                "buttonName=$buttonName, " +
                "videoId=$videoId, " +
                "parentId=$parentId, " +
                "parentDraftId=$parentDraftId, " +
                "draftId=$draftId, " +
                "position=$position" +
                ")"
    }
}
