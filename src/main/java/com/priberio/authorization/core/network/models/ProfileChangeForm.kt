/*
 * Request body for editing a profile; every field is nullable and starts null, so callers set only
 * what they change. bio and website serialize as biography and siteUrl.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.SerializedName

data class ProfileChangeForm(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("avatarUrl")
    var avatarUrl: String? = null,
    @SerializedName("bannerUrl")
    var bannerUrl: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("biography")
    var bio: String? = null,
    @SerializedName("siteUrl")
    var website: String? = null
)
