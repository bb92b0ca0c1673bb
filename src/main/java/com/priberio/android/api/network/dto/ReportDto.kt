/*
 * Carries one report exchanged as JSON through Gson, with every field nullable except subjectType.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a response
 * that lacks subjectType therefore keeps "0".
 */
data class ReportDto(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("userId")
    var userId: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("text")
    var text: String? = null,

    @Expose
    @SerializedName("creationTime")
    var creationTime: String? = null,

    @Expose
    @SerializedName("subjectId")
    var subjectId: String? = null,

    @Expose
    @SerializedName("subjectType")
    var subjectType: String = "0",

    @Expose
    @SerializedName("status")
    var status: String? = null,
)
