/*
 * Request body for renewing tokens, serialized by Gson with refreshToken and grantType; the
 * one-argument constructor sets grantType to "password".
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTokenBody(
    @Expose
    @SerializedName("refreshToken")
    val refreshToken: String,

    @Expose
    @SerializedName("grantType")
    val grantType: String
) {
    constructor(refreshToken: String) : this(refreshToken, "password")
}
