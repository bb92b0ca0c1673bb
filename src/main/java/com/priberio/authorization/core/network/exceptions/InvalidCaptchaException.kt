/*
 * Thrown by the captcha repository when the server rejects an answer.
 */
package com.priberio.authorization.core.network.exceptions

class InvalidCaptchaException(message: String?) : Exception(message)
