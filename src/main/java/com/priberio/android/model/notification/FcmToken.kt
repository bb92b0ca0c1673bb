/*
 * Gson-serialized body with one mutable token field under the JSON key fcmToken.
 */
package com.priberio.android.model.notification

import com.google.gson.annotations.SerializedName

data class FcmToken(
    @SerializedName("fcmToken")
    var fcmToken: String
)
