/*
 * Gson model for one entry in a list of blocked profiles.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key created maps onto createdDate as a raw string; only the display fields have
 * defaults.
 */
data class BlockedProfileDto(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("userId")
    val userId: String,
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("fullName")
    val fullName: String? = null,
    @Expose
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,
    @Expose
    @SerializedName("created")
    val createdDate: String? = null,
)
