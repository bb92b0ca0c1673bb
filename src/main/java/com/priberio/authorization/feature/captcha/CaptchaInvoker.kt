/*
 * Declares two captcha error hooks, one of which receives any Throwable.
 */
package com.priberio.authorization.feature.captcha

interface CaptchaInvoker {

    fun onCaptchaError()

    fun checkIfCaptchaError(throwable: Throwable)

}
