/*
 * Gson-mapped story button that pairs a link with its caption, each defaulting to an empty string.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoryButtonDto(
    @Expose @SerializedName("link") var actionLink: String = "",
    @Expose @SerializedName("caption") var actionName: String = ""
)
