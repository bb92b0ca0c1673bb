/*
 * Handles the apply and close actions of a nickname-edit screen and exposes completion and close
 * signals as state flows. onApplyClick trims the input and closes at once when it equals initText.
 * Otherwise it builds a profile change from the cached profile and sends it through the interactor
 * inside launchCatching, using the loading flag shared with the base class.
 */
package com.priberio.android.profile.changenickname

import com.priberio.authorization.core.extensions.createProfileChangeModel
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ChangeNicknameViewModel
@Inject
constructor(var profileInteractor: ProfileInteractor) :
    BaseViewModel<Throwable>() {

    private val _isComplete = MutableStateFlow(false)
    val isComplete: Flow<Boolean> = _isComplete

    private val _isClosed = MutableStateFlow(false)
    val isClosed: Flow<Boolean> = _isClosed

    var initText: String? = ""

    fun onApplyClick(newNickName: String) {
        // Repeated taps are ignored while a save is running, because the loading flag is set to
        // true before any work starts.
        if (isLoading.value) return

        mIsLoading.value = true
        val newNickNameValue = newNickName.trim()

        // The comparison uses the trimmed value, so input "  bob " with initText "bob" closes the
        // screen without sending a request.
        if (initText == newNickNameValue) {
            _isClosed.value = true
            mIsLoading.value = false
        } else {
            val profileChange =
                profileInteractor.getCachedProfile().createProfileChangeModel()
                    .copy(username = newNickNameValue)
            // Loading is cleared in invokeOnCompletion, so it resets after both success and
            // failure.
            launchCatching({
                profileInteractor.editProfile(profileChange)
                _isComplete.value = true
            }, { error ->
                mError.value = error
            }).invokeOnCompletion { mIsLoading.value = false }
        }
    }

    fun onCloseClick() {
        _isClosed.value = true
    }
}
