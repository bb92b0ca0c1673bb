/*
 * Saves a new full name through ProfileInteractor and reports the result as flows: completion and
 * close flags, plus loading and error state from BaseViewModel. onApplyClick guards against
 * overlapping saves, stores a failure in the error state and clears loading when the job ends.
 */
package com.priberio.android.profile.fullname

import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ProfileFullNameChangeViewModel @Inject constructor(
    val profileInteractor: ProfileInteractor
) : BaseViewModel<Throwable>() {

    private val _isComplete: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isComplete: Flow<Boolean> = _isComplete

    private val _isClosed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isClosed: Flow<Boolean> = _isClosed

    fun onApplyClick(name: String) {
        // A tap while a save is running is ignored.
        if (isLoading.value) return

        mIsLoading.value = true
        launchCatching(block = {
            profileInteractor.editProfile(createProfileChangeModel(name))
            _isComplete.value = true
        }, onError = {
            mError.value = it
        }).invokeOnCompletion { mIsLoading.value = false }
    }

    private fun createProfileChangeModel(name: String): ProfileChangeModel {
        // Trimming turns " Ann " into "Ann".
        return ProfileChangeModel(fullName = name.trim())
    }

    fun onCloseClick() {
        _isClosed.value = true
    }
}
