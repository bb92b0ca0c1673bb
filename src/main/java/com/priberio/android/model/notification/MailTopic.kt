/*
 * Gson payload naming a mail template and recipient email; every field is marked with @Expose, and
 * emailByJwt defaults to false.
 */
package com.priberio.android.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MailTopic(
    @Expose
    @SerializedName("template")
    val template: String,

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("emailByJwt")
    val emailByJwt: Boolean = false
)
