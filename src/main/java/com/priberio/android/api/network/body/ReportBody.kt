/*
 * Gson request body for a report on a subject; subjectId, text and type default to null, while
 * subjectType defaults to the string 0.
 */
package com.priberio.android.api.network.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReportBody {
    @Expose
    @SerializedName("subjectId")
    var subjectId: String? = null

    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("subjectType")
    var subjectType: String = "0"
}
