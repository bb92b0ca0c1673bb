/*
 * Holds the single boolean that Gson reads from the JSON field "result".
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResultDto(
    @Expose
    @SerializedName("result")
    val result: Boolean
)
