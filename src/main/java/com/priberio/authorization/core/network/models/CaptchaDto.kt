/*
 * Captcha returned by the server: a base64 image read from "captchaBase64" and its id read from
 * "id".
 */
package com.priberio.authorization.core.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptchaDto(
    @Expose
    @SerializedName("captchaBase64")
    val captchaImage: String,
    @Expose
    @SerializedName("id")
    val captchaId: String,
)
