/*
 * Gson request body holding the access token under the JSON key "accessToken".
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccessTokenSignInForm(
    @Expose
    @SerializedName("accessToken")
    private var accessToken: String,
)
