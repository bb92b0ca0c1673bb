/*
 * Deletes the account through AuthRepository and then logs out through ProfileInteractor,
 * reporting loading and errors through BaseViewModel state and completion through
 * deletionStateFlow.
 */
package com.priberio.authorization.feature.accountmanagement

import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AccountManagementViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val profileInteractor: ProfileInteractor
) : BaseViewModel<Throwable>() {

    private val mutableDeleteStateFlow = MutableStateFlow(false)
    /**
     * Turns true only after logout succeeds, so observers can react once deletion has fully
     * finished.
     */
    val deletionStateFlow: Flow<Boolean> = mutableDeleteStateFlow

    private fun logout(){
        // Skips a second logout while one is running; invokeOnCompletion clears isLoading whether
        // the block succeeds or fails.
        if (isLoading.value == true) return
        mIsLoading.value = true
        launchCatching(
            block = {
                profileInteractor.logout()
                mutableDeleteStateFlow.value = true
            },
            onError = { mError.value = it }
        ).invokeOnCompletion {
            mIsLoading.value = false
        }
    }

    /**
     * If deleteAccount fails, the error goes to mError and logout is never reached.
     */
    fun deleteAccount() {
        launchCatching(
            block = {
                authRepository.deleteAccount()
                logout()
            },
            onError = { mError.value = it }
        )
    }
}
