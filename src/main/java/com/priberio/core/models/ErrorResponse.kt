/*
 * Holds an error body that Gson fills from the JSON keys named on each field. Every field is a
 * mutable String that starts as an empty string. Its nullable type lets the field hold null.
 */
package com.priberio.core.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("code")
    @Expose
    var code: String? = ""

    @SerializedName("status")
    @Expose
    var status: String? = ""

    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = ""

    @SerializedName("error")
    @Expose
    var error: String? = ""

    @SerializedName("exception")
    @Expose
    var exception: String? = ""

    @SerializedName("message")
    @Expose
    var message: String? = ""

    @SerializedName("path")
    @Expose
    var path: String? = ""
}
