/*
 * Gson-mapped draft record whose identity rests on id alone, while a separate check compares what
 * it displays.
 */
package com.priberio.mobileeditor.models

import com.google.gson.annotations.SerializedName

@Deprecated("Use filter from model")
class Project {
    @SerializedName("id")
    var id = 0

    @SerializedName("cover")
    var cover = ""

    @SerializedName("status")
    var status = DraftState.ERROR.type

    @SerializedName("updateTime")
    var updateTime = ""

    @SerializedName("projectName")
    var projectName = ""

    /**
     * Only id decides equality, matching hashCode, so sets and maps treat same-id projects as one
     * even when content differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val project = other as Project
        return id == project.id
    }

    /**
     * To check for internal equality.
     */
    fun strongEquals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val project = o as Project
        // Ignores id and status; compares cover, name and update time.
        return cover == project.cover &&
                projectName == project.projectName &&
                updateTime == project.updateTime
    }

    override fun hashCode(): Int {
        return id
    }

    enum class DraftState(val type: Int) {
        EDIT(0), UPLOAD(1), ERROR(2)
    }
}
