/*
 * Drives a nickname edit: onApplyClick trims the input and closes if it equals initText. Otherwise
 * it submits the cached profile's change form with the new username in a coroutine. Completion,
 * close, loading and error states are flows the view observes.
 */
package com.priberio.authorization.feature.changenickname

import com.priberio.authorization.core.extensions.createProfileChangeForm
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ChangeNicknameViewModel @Inject constructor(var profileInteractor: ProfileInteractor) :
    BaseViewModel<Throwable>() {

    private val _isComplete = MutableStateFlow(false)
    val isComplete: Flow<Boolean> = _isComplete

    private val _isClosed = MutableStateFlow(false)
    val isClosed: Flow<Boolean> = _isClosed

    var initText: String? = ""

    fun onApplyClick(newNickName: String) {
        // Loading is set before any other work, so a second tap during a request returns here.
        if (isLoading().value) return

        mIsLoading.value = true

        val newText = newNickName.trim()

        // The input is compared after trimming, so initText "bob" and input " bob " just close,
        // with no request.
        if (initText == newText) {
            _isClosed.value = true
            mIsLoading.value = false
            return
        }

        val profile = profileInteractor.cachedProfile
        val form = profile.createProfileChangeForm().apply {
            username = newText
        }
        // isComplete is set only if editProfile doesn't throw, and loading resets either way.
        launchCatching(
            {
                profileInteractor.editProfile(form)
                _isComplete.value = true
            },
            { mError.value = it })
            .invokeOnCompletion { mIsLoading.value = false }
    }

    fun onCloseClick() {
        _isClosed.value = true
    }
}
