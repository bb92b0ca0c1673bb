/*
 * Request body naming the login whose password should be recovered.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecoverPasswordForm(
    @SerializedName("login")
    @Expose
    var login: String
)
