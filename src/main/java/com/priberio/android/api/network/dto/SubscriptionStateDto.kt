package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether the user follows a channel, as the server's follow status code.
 */
data class SubscriptionStateDto(
    @Expose @SerializedName("isFollow") var isFollow: Int = 0,
)
