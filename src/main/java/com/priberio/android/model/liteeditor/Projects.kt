/*
 * Gson-mapped page of projects with paging info, where empty() gives an instance with no paging
 * and an empty list.
 */
package com.priberio.android.model.liteeditor

import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.Paging

class Projects {

    companion object {
        fun empty(): Projects = Projects()
    }

    @SerializedName(value = "paging")
    var paging: Paging? = null
    @SerializedName(value = "data")
    var data: List<Project>? = listOf()
}
