/*
 * Gson request body carrying only the current password, under the JSON key "oldPassword".
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckPasswordForm(
    @Expose
    @SerializedName("oldPassword")
    val oldPassword: String,
)
