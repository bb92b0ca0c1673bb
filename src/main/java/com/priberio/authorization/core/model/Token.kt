/*
 * Holds an access and refresh token pair that Gson maps to same-named JSON keys.
 */
package com.priberio.authorization.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("accessToken") @Expose val accessToken: String,
    @SerializedName("refreshToken") @Expose val refreshToken: String
)
