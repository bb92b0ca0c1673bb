/*
 * Runs a password change through the repository and exposes loading, error and completion as
 * LiveData. changePassword raises the loading flag, calls the repository inside launchCatching,
 * and reports either completion or the caught throwable.
 */
package com.priberio.authorization.feature.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priberio.authorization.core.model.ChangePasswordModel
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewChangePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel<Throwable>() {

    fun changePassword(changePasswordModel: ChangePasswordModel) {
        // Ignores calls while a change is still running, so a repeated submit starts no second
        // request.
        if (!isLoading.value!!) {
            mIsLoading.value = true
            launchCatching({
                authRepository.changePassword(changePasswordModel)
                _passwordChangeComplete.postValue(true)
            }, {
                mError.value = it
            }).invokeOnCompletion {
                mIsLoading.value = false
            }

        }
    }
    val profile: Profile? get() = authRepository.getCachedProfile()

    private val _passwordChangeComplete = MutableLiveData<Boolean>()
    val passwordChangeComplete: LiveData<Boolean> get() = _passwordChangeComplete
}
