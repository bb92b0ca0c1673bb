/*
 * Gson-mapped profile entry, listed by SubProfilesDto, that carries identity, display fields and
 * follow state.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Construction needs id and username, while isFollow is an Int defaulting to 0 rather than a
 * Boolean.
 */
data class SubProfileDto(
    @Expose @SerializedName("id") var id: String,
    @Expose @SerializedName("username") var username: String,
    @Expose @SerializedName("fullName") var fullName: String? = null,
    @Expose @SerializedName("avatarUrl") var avatarUrl: String? = null,
    @Expose @SerializedName("isVerified") var isVerified: Boolean = false,
    @Expose @SerializedName("isFollow") var isFollow: Int = 0,
)
