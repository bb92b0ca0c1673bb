/*
 * Gson request body for a password change, carrying the old and new passwords under matching JSON
 * keys.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswordForm(
    @Expose
    @SerializedName("oldPassword")
    val oldPassword: String,
    @Expose
    @SerializedName("newPassword")
    val newPassword: String,
)
