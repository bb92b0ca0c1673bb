/*
 * Room row for a showcase project keyed by integer id, with a nested DraftState enum that pairs
 * state names with integers. Although it is a data class, equals and hashCode are overridden to
 * use only id, so a copy with changed fields still equals the original.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "showcase_projects")
data class ShowcaseProjectEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    @Deprecated("Remove")
    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "updateTime")
    var updateTime: String,

    @ColumnInfo(name = "cover")
    var cover: String,

    @ColumnInfo(name = "status")
    var status: Int,

    @ColumnInfo(name = "projectName")
    var projectName: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ShowcaseProjectEntity
        return id == other.id
    }

    override fun hashCode(): Int {
        // Returning id directly keeps the hash consistent with equals, which compares nothing
        // else.
        return id
    }

    override fun toString(): String {
        return "ShowcaseProjectEntity(id=$id, title=$title, updateTime=$updateTime, cover=$cover, status=$status, projectName=$projectName)"
    }

    /**
     * Each constant carries its integer in type; status is a plain Int with no converter declared,
     * so the row stores the number rather than the constant.
     */
    enum class DraftState(val type: Int) {
        EDIT(0),
        UPLOAD(1),
        ERROR(2)
    }

}
