/*
 * Pairs a messaging token with a user id; Gson serializes both fields, which are marked with
 * Expose.
 */
package com.priberio.android.api.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
@Deprecated("only fcmToken is used")
class SaveTokenForm {
    @Expose
    @SerializedName("fcmToken")
    var fcmToken: String = ""

    /**
     * Stays -1 unless a user id is assigned.
     */
    @Expose
    @SerializedName("userId")
    var userId: Int = -1
}
