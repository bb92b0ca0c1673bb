/*
 * Holds one review as Gson reads it, including the author's username and optional avatar.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.SerializedName

data class ReviewDto(
    @SerializedName("id") val id: Int,
    @SerializedName("movieId") val movieId: String,
    @SerializedName("text") val text: String,
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("userId") val userId: String,
    @javax.annotation.Nullable @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("username") val username: String
)
