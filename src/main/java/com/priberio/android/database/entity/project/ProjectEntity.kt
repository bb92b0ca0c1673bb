/*
 * Room entity for a project row in the projects table, keyed by a caller-supplied int id.
 * Equality, hashing and the debug string are written by hand, and equality and hashing use only
 * the id.
 */
package com.priberio.android.database.entity.project

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "projects")
data class ProjectEntity(
        @ColumnInfo(name = "id")
        @PrimaryKey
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
        var projectName: String,
) {
    /**
     * Each constant carries an int code in type, with EDIT 0, UPLOAD 1 and ERROR 2.
     */
    enum class DraftState(val type: Int) {
        EDIT(0),
        UPLOAD(1),
        ERROR(2)
    }

    /**
     * Only the id counts, so two rows with the same id but different names or status are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProjectEntity
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the id itself; id 42 hashes to 42, which matches the id-only equality.
        return id
    }

    override fun toString(): String {
        return "ProjectEntity(" +
                "id=$id, " +
                "title=$title, " +
                "updateTime=$updateTime, " +
                "cover=$cover, " +
                "status=$status," +
                " projectName=$projectName" +
                ")"
    }
}
