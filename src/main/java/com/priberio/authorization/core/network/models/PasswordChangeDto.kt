/*
 * Response stating whether a password change succeeded, read from the JSON key success.
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PasswordChangeDto(
    @Expose
    @SerializedName("success")
    var success: Boolean
)
