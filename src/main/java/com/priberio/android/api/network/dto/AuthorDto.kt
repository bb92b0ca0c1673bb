/*
 * Holds an author's profile fields as parsed from JSON by Gson.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthorDto(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null,

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null,

    @Expose
    @SerializedName("avatarUri")
    var avatarUri: String? = null,

    @Expose
    @SerializedName("login")
    var login: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,
)
