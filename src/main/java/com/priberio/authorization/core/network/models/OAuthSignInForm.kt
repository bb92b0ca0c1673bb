/*
 * Request body carrying an OAuth token; the property is private, so only serialization reads it.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OAuthSignInForm(
    @Expose
    @SerializedName("oAuthToken")
    private var oAuthToken: String?
)
