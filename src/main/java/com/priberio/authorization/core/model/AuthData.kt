/*
 * Pairs a user id with a Token; Gson maps the userId and token JSON keys.
 */
package com.priberio.authorization.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthData(
    @Expose
    @SerializedName("userId")
    val userId: String,
    @Expose
    @SerializedName("token")
    val token: Token
)
