/*
 * Describes one story with its title, image and list of StoryDto pages.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoriesDto(
    @Expose
    @SerializedName("id") val id: String = "",
    @Expose
    @SerializedName("title") val title: String,
    @Expose
    @SerializedName("thumbnail") val image: String,
    @Expose
    @SerializedName("pages") val pages: List<StoryDto> = emptyList(),
)
