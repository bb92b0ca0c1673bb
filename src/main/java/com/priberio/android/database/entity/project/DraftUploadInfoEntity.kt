/*
 * Room entity that records the upload state of a draft in draft_uploads. Rows are keyed by the
 * local id together with the legacy flag. The state column holds one of the companion constants.
 * Equality and hashing cover all six columns.
 */
package com.priberio.android.database.entity.project

import androidx.annotation.IntDef
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * The composite key lets one localId hold two rows, one with isLegacy true and one with it false.
 */
@Entity(tableName = "draft_uploads", primaryKeys = ["local_id", "is_legacy"])
class DraftUploadInfoEntity {

    /**
     * Limits annotated ints to the five companion constants for lint checks. Source retention
     * means it is gone at runtime.
     */
    @IntDef(STATE_NONE, STATE_PROGRESS, STATE_UPLOADED, STATE_FAILED, STATE_PUBLISHED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    @ColumnInfo(name = "local_id")
    var localId: String = ""

    @ColumnInfo(name = "is_legacy")
    var isLegacy: Boolean = true

    @ColumnInfo(name = "state")
    var state: Int = STATE_PROGRESS

    @ColumnInfo(name = "title")
    var title: String = ""

    @ColumnInfo(name = "studio_id")
    var studioId: String? = null

    @ColumnInfo(name = "watched")
    var watched: Boolean = false

    /**
     * Checks every stored column, so any change of state or watched makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DraftUploadInfoEntity

        if (title != other.title) return false
        if (localId != other.localId) return false
        if (studioId != other.studioId) return false
        if (state != other.state) return false
        if (watched != other.watched) return false
        if (isLegacy != other.isLegacy) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + localId.hashCode()
        result = 31 * result + (studioId?.hashCode() ?: 0)
        result = 31 * result + state
        result = 31 * result + watched.hashCode()
        result = 31 * result + isLegacy.hashCode()
        return result
    }

    companion object {
        const val STATE_NONE = -1
        const val STATE_PROGRESS = 1
        const val STATE_UPLOADED = 100
        const val STATE_PUBLISHED = 146
        const val STATE_FAILED = 160
    }
}
