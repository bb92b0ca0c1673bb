/*
 * Registration request body carrying email, password, username and OAuth token.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegistrationBody {

    @SerializedName("email")
    @Expose
    var email: String? = null
        set(value) {
            field = value?.trim()
        }

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("username")
    @Expose
    var username = ""

    @SerializedName("oAuthToken")
    @Expose
    var oAuthToken: String? = null
}
