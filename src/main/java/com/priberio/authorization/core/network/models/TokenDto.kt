/*
 * Token reply parsed by Gson, with JSON "accessToken" mapped to token and the other fields by
 * their names; missing fields stay null.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenDto {
    @Expose
    @SerializedName("accessToken")
    var token: String? = null

    @Expose
    @SerializedName("refreshToken")
    var refreshToken: String? = null

    @Expose
    @SerializedName("sub")
    var sub: String? = null

    @Expose
    @SerializedName("uid")
    var uid: String? = null
}
