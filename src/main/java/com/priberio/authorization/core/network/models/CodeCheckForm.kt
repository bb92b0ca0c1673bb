/*
 * Request body carrying a login and a code; login serializes under the key email.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.SerializedName

data class CodeCheckForm(
    @SerializedName("email")
    val login: String,
    @SerializedName("code")
    val code: String?
)
