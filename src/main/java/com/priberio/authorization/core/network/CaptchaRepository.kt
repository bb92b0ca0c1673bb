/*
 * Declares captcha loading and submission as Flow-returning calls, so callers collect results
 * instead of suspending.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.model.CaptchaModel
import com.priberio.authorization.core.network.models.CaptchaForm

import kotlinx.coroutines.flow.Flow

interface CaptchaRepository {
    fun getCaptcha(): Flow<CaptchaModel>
    fun sendCaptcha(captchaForm: CaptchaForm): Flow<Unit>
}
