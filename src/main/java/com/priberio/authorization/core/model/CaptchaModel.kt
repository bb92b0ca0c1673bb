/*
 * Holds a captcha id together with its image as an encoded string.
 */
package com.priberio.authorization.core.model

data class CaptchaModel(
    val captchaId: String,
    val encodedCaptchaImage: String
)
