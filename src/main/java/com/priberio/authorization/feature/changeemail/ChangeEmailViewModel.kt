/*
 * Handles the email-change screen: onApplyClick trims the input and closes straight away if it
 * matches initText, otherwise sends a change model built from the cached profile through
 * profileInteractor. Success sets isComplete, failure goes to mError, and loading clears when the
 * job ends.
 */
package com.priberio.authorization.feature.changeemail

import com.priberio.authorization.core.extensions.createProfileChangeModel
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(var profileInteractor: ProfileInteractor) :
    BaseViewModel<Throwable>() {

    var initText: String? = ""
    private val _isComplete = MutableStateFlow(false)
    val isComplete: Flow<Boolean> = _isComplete

    private val _isClosed = MutableStateFlow(false)
    val isClosed: Flow<Boolean> = _isClosed

    fun onApplyClick(email: String) {
        // Ignores repeated taps while a request is running.
        if (isLoading.value) return
        mIsLoading.value = true
        val trimmedEmail = email.trim()
        // Unchanged email: just close without calling the backend
        if (trimmedEmail == initText) {
            _isClosed.value = true
            mIsLoading.value = false
            return
        }
        val newProfile = profileInteractor.getCachedProfile().createProfileChangeModel().copy(trimmedEmail)
        val job = launchCatching(block = {
            profileInteractor.editProfile(newProfile)
            _isComplete.value = true
        }, { mError.value = it })
        // Completion handlers run on success and on failure, so loading always resets.
        job.invokeOnCompletion {
            mIsLoading.value = false
        }
    }

    fun onCloseClick() {
        _isClosed.value = true
    }

}
