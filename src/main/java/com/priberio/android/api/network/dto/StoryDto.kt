/*
 * Gson-mapped story entry with a title, id, description and two cover values, plus an optional
 * button.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * coverUri and image come from separate JSON keys, and button stays null when the JSON has none.
 */
data class StoryDto(
    @Expose @SerializedName("title") var title: String = "",
    @Expose @SerializedName("storyId") var storyId: String = "",
    @Expose @SerializedName("description") var description: String = "",
    @Expose @SerializedName("coverUri") var coverUri: String = "",
    @Expose @SerializedName("image") var cover: String = "",
    @Expose @SerializedName("button") var button: StoryButtonDto? = null
)
