/*
 * Gson request body for an editor project; every field has a default, so a bare constructor call
 * sends zero duration and manifest version 3.0.
 */
package com.priberio.android.api.network.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiteEditorProjectBody(
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("duration") val duration: Int = 0,
    @Expose @SerializedName("keywords") val keywords: String = "",
    @Expose @SerializedName("manifestVersion") val manifestVersion: String = "3.0",
)
