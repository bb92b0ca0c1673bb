/*
 * Error reported when sending an answer throws InvalidCaptchaException.
 */
package com.priberio.authorization.feature.captcha

object InvalidCaptcha : CaptchaError()
