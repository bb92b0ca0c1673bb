/*
 * Root type of the captcha errors that the dialog turns into messages.
 */
package com.priberio.authorization.feature.captcha

sealed class CaptchaError
