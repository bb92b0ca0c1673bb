/*
 * Hilt-injected view model that passes code checks and resend requests to AuthRepository. Each
 * call runs inside launchCatching, and its result is not kept.
 */
package com.priberio.android.ui.fragments.code

import android.annotation.SuppressLint

import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CodeEnteringViewModel
@Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel<Throwable>() {

    @SuppressLint("CheckResult")
    fun checkCode(email: String, code: String?) {
        launchCatching({
            // The fragment uses this for both the activation and password-reset purposes, and it
            // always calls checkPasswordResetCode.
            authRepository.checkPasswordResetCode(email, code)
        })
    }

    @SuppressLint("CheckResult")
    fun resendCode() {
        launchCatching({
            authRepository.resendPasswordResetEmail()
        })
    }
}
