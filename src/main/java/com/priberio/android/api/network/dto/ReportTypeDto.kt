/*
 * Pairs a report type code with its info text, both nullable and mapped by Gson.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportTypeDto(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("info")
    var info: String? = null
)
