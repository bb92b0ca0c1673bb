/*
 * Pairs a video resolution with its size, both kept as nullable strings exactly as parsed from
 * JSON.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MovieQualityDto(
        @Expose
        @SerializedName("resolution")
        var resolution: String? = null,
        @Expose
        @SerializedName("videoSize")
        var videoSize: String? = null
)
