/*
 * Gson-mapped subscription entry, listed by SubscriptionsDto, with the same fields and JSON keys
 * as SubProfileDto.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Construction needs id and username, isFollow is an Int defaulting to 0, and isVerified defaults
 * to false.
 */
data class SubscriptionDto(
    @Expose @SerializedName("id") var id: String,
    @Expose @SerializedName("username") var username: String,
    @Expose @SerializedName("fullName") var fullName: String? = null,
    @Expose @SerializedName("avatarUrl") var avatarUrl: String? = null,
    @Expose @SerializedName("isVerified") var isVerified: Boolean = false,
    @Expose @SerializedName("isFollow") var isFollow: Int = 0,
)
