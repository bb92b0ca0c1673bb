/*
 * Gson-mapped project entry whose identity is its id alone, while strongEquals compares the
 * displayed fields instead.
 */
package com.priberio.android.model.liteeditor

import com.google.gson.annotations.SerializedName

class Project {
    enum class DraftState(val type: Int) {
        EDIT(0), UPLOAD(1), ERROR(2)
    }

    @SerializedName(value = "id")
    var id: Int = 0

    @SerializedName(value = "cover")
    var cover: String = ""

    @SerializedName(value = "status")
    var status: Int = 2

    @SerializedName(value = "updateTime")
    var updateTime: String = ""

    @SerializedName(value = "projectName")
    var projectName: String = ""

    /**
     * Equal only when the other object is exactly a Project with the same id, which matches
     * hashCode returning id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (Project::class.java != other?.javaClass) {
            return false
        }
        val that = other as Project
        return id == that.id
    }

    /**
     * Compares cover, name and update time but not id, so two projects can pass strongEquals yet
     * fail equals.
     */
    fun strongEquals(o: Any?): Boolean {
        if (this === o) return true

        if (o == null || Project::class.java != o.javaClass) return false

        val project = o as Project

        return cover == project.cover
                && projectName == project.projectName
                && updateTime == project.updateTime
    }
    override fun hashCode(): Int {
        return id
    }
}
