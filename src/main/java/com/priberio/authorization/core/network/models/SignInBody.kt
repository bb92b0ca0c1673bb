/*
 * Request body for sign-in; Gson writes login and password under the JSON keys "login" and
 * "password", and either may be null.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignInBody(@Expose
                      @SerializedName("login")
                      var login: String?, // Either email or nickname
                      @Expose
                      @SerializedName("password")
                      var password: String?)
