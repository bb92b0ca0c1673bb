/*
 * Drives sign-in by email, access token and OAuth. Each sign-in call runs a ProfileInteractor
 * request through launchCatching, publishes the returned Profile to profile, and reports failures
 * through mError. The sign-in calls share the loading flag, which blocks overlapping requests and
 * is cleared when the launched work completes. Logout and account restoration instead signal the
 * screen through exitScreen and restorationComplete.
 */
package com.priberio.authorization.feature.authorization

import android.util.Log
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.network.models.SignInForm
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.extensions.getCode
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AuthorizationByEmailViewModel @Inject constructor(
    var profileInteractor: ProfileInteractor,
    var schedulers: BaseSchedulerProvider
) : BaseViewModel<Throwable>() {

    val restorationComplete = MutableStateFlow(false)
    /**
     * Set to true after logout whether or not the logout call failed, so the screen leaves either
     * way.
     */
    val exitScreen = MutableStateFlow(false)

    var profile: MutableStateFlow<Profile?> = MutableStateFlow(null)

    fun login(signInForm: SignInForm) {
        // Ignores the call while isLoading is true, so repeated taps do not start a second
        // sign-in.
        if (isLoading.value) return
        mIsLoading.value = true
        launchCatching(
            block = {
                profile.value = profileInteractor.signIn(signInForm)
            },
            onError = {
                Log.e( "AuthorizationByEmail","Error with string code ${it.getCode()}",it)
                mError.value = it
            }
        ).invokeOnCompletion {
            // Runs after success, failure or cancellation, so the loading flag does not stay set
            // after the request ends.
            mIsLoading.value = false
        }
    }

    /**
     * Same guard-and-clear pattern as login, but without logging the error.
     */
    fun signInWithAccessToken(accessTokenSignInModel: AccessTokenSignInModel) {
        if (isLoading.value) return
        mIsLoading.value = true
        launchCatching(
            block = {
                profile.value = profileInteractor.vkSignIn(accessTokenSignInModel)
            },
            onError = {
                mError.value = it
            }
        ).invokeOnCompletion {
            mIsLoading.value = false
        }
    }

    fun signInWithOAuth(oAuthSignInModel: OAuthSignInModel) {
        if (isLoading.value) return
        mIsLoading.value = true
        launchCatching(
            block = {
                profile.value = profileInteractor.googleSignIn(oAuthSignInModel)
            },
            onError = {
                mError.value = it
            }
        ).invokeOnCompletion {
            mIsLoading.value = false
        }
    }

    fun isAuthorized(): Boolean {
        return profileInteractor.isAuthorized()
    }

    fun logout() {
        launchCatching(
            block = {
                profileInteractor.logout()
                exitScreen.value = true
            },
            onError = {
                mError.value = it
                exitScreen.value = true
            }
        )
    }

    /**
     * Unlike the sign-in calls, this has no loading guard and sets loading inside the coroutine. A
     * failed restore clears loading, reports the error and logs out, which in turn sets
     * exitScreen.
     */
    fun restoreAccount() {
        launchCatching(
            block = {
                mIsLoading.value = true
                profileInteractor.restoreAccount()
                mIsLoading.value = false
                restorationComplete.value = true
            },
            onError = {
                mIsLoading.value = false
                mError.value = it
                logout()
            }
        )
    }

}
