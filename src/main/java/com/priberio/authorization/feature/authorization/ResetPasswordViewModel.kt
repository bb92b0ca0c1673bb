/*
 * Sends one password-recovery request per call, sets a loading flag while it runs, and passes
 * failures to the shared error stream. When it succeeds, the email address the interactor returns
 * is published for the screen.
 */
package com.priberio.authorization.feature.authorization

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    val profileInteractor: ProfileInteractor,
) : BaseViewModel<Throwable>() {

    private val passwordResetEmail = MutableLiveData<String>()
    val resetPasswordEmail: LiveData<String> = passwordResetEmail

    @UiThread
    fun forgetPassword(login: String) {
        // Calls made while a request is still running are ignored, and the flag is set at once, so
        // a double tap sends only once.
        if (!isLoading.value) {
            mIsLoading.value = true
            launchCatching(
                block = { passwordResetEmail.postValue(profileInteractor.recoverPassword(login)) },
                onError = { mError.value = it }
            ).invokeOnCompletion {
                // Runs when the job completes, whether it succeeded or failed, so loading always
                // ends.
                mIsLoading.value = false
            }
        }
    }
}
