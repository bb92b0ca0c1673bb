/*
 * Holds a captcha id, the entered text and the login, with no serialisation annotations.
 */
package com.priberio.authorization.core.network.models

data class CaptchaForm(
    val id: String,
    val text: String,
    val login: String,
)
