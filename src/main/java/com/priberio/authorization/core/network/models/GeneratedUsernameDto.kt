/*
 * Wraps a single username read from the JSON key username.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeneratedUsernameDto(
    @SerializedName("username")
    @Expose
    val username: String
)
