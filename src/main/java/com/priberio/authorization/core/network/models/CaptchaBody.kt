/*
 * Holds a captcha id, the user's answer text and the login.
 */
package com.priberio.authorization.core.network.models

data class CaptchaBody(
    val captchaId: String,
    val captchaText: String,
    val login: String,
)
