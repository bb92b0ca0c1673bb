/*
 * Gson request body that sends one user id under the key userId.
 */
package com.priberio.android.api.network.body

import com.google.gson.annotations.SerializedName

data class UserIdRequestBody(
    @SerializedName("userId") val userId: String
)
