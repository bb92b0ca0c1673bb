/*
 * Gson-mapped page of projects with optional paging info.
 */
package com.priberio.mobileeditor.models

import com.google.gson.annotations.SerializedName
import com.priberio.core.paging.Paging

@Deprecated("Use filter from model")
class Projects {
    @SerializedName("paging")
    var paging: Paging? = null

    @SerializedName("data")
    var data: List<Project>? = emptyList()

    companion object {
        // Fresh instance per call: null paging, empty data.
        fun empty(): Projects {
            return Projects()
        }
    }
}
