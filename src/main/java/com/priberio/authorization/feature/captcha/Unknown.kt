/*
 * Error reported for any other failed captcha fetch or answer.
 */
package com.priberio.authorization.feature.captcha

object Unknown : CaptchaError()
