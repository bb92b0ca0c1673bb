/*
 * Backs the main navigation screen. On creation it clears the saved feed position, decides whether
 * to schedule the navigation tutorial and starts copying the profile id into metrics. The UI then
 * calls its main-thread methods: checkCredentials signs in once with stored credentials, tutorial
 * callbacks switch showNavTutorial between a delay and a sentinel, and the rating and age
 * callbacks write to storage. The shared isLoading flag stops a second sign-in from starting while
 * one is running.
 */
package com.priberio.android.mainnavigationmenu

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.android.repository.FeedPositionRepository
import com.priberio.android.repository.MainTutorialRepository
import com.priberio.android.storage.profile.ProfileDataStorage
import com.priberio.android.storage.profile.UserInfo
import com.priberio.android.storage.profile.WatchAndRateDataStorage
import com.priberio.android.storage.profile.WatchAndRatingInfo
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.network.models.SignInForm
import com.priberio.authorization.core.usercredentials.Credentials
import com.priberio.authorization.core.usercredentials.UserCredentialsStorage
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import com.priberio.core.utils.Event
import com.priberio.mobileservices.metrics.MetricsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("CheckResult")
@HiltViewModel
class MainNavigationViewModel @Inject constructor(
    feedPositionRepository: FeedPositionRepository,
    private val userCredentialsStorage: UserCredentialsStorage,
    private val profileInteractor: ProfileInteractor,
    private val profileDataStorage: ProfileDataStorage,
    private val watchAndRatingStorage: WatchAndRateDataStorage,
    private val mainTutorialRepository: MainTutorialRepository,
    private val metricsManager: MetricsManager
) : BaseViewModel<Throwable>() {

    private val _authorizationComplete = MutableLiveData<Boolean>()

    companion object {
        // Sentinel meaning no tutorial should be shown; any other value of showNavTutorial is the
        // delay to wait before showing it.
        const val NO_NAV_TUTORIAL_SHOW = -1L
        private const val NAV_TUTORIAL_DELAY = 3000L
        private const val LOG_TAG = "MainNavigationViewModel"
    }

    private val _showNavTutorial = MutableLiveData<Long>().apply { value = NO_NAV_TUTORIAL_SHOW }
    val showNavTutorial: LiveData<Long> = _showNavTutorial

    private val _isRefresh = MutableLiveData<Event<Any>>()
    val isRefresh: LiveData<Event<Any>> = _isRefresh

    private val _showAccountConfirmedNotification = MutableLiveData(false)
    val showAccountConfirmedNotification: LiveData<Boolean> = _showAccountConfirmedNotification

    init {
        feedPositionRepository.clear()
        // Running this in init means showNavTutorial already holds the delay when the UI first
        // observes it, if the conditions are met.
        checkNavTutorial()
        observeProfile()
    }

    private fun authorize(signInForm: SignInForm) {
        // A call made while a sign-in is running returns at once. invokeOnCompletion clears the
        // flag after success or failure, so a later call can proceed.
        if (isLoading.value == true) return
        mIsLoading.value = true
        launchCatching({
            profileInteractor.signIn(signInForm)
            _authorizationComplete.postValue(true)
        }, {
            Log.w(LOG_TAG, "can not authorize $it", it)
        }).invokeOnCompletion { mIsLoading.value = false }
    }

    private fun mapToSigninForm(credentials: Credentials?) =
        SignInForm().apply {
            // Null credentials give a form with null login and password; checkCredentials only
            // passes non-null credentials.
            login = credentials?.login
            password = credentials?.password
        }

    private fun observeProfile() {
        profileInteractor.getProfileFlow().onEach { profile ->
            if (profile?.id.isNullOrBlank()) {
                metricsManager.setUserId(null)
            } else {
                metricsManager.setUserId(profile?.id)
            }
        }.catch {
            metricsManager.setUserId(null)
        }.launchIn(viewModelScope)
    }

    @UiThread
    fun checkCredentials() {
        val credentials = userCredentialsStorage.get()
        if (credentials != null) {
            authorize(mapToSigninForm(credentials))
            // Stored credentials are cleared right after the sign-in is launched, not when it
            // finishes, so a failed sign-in is not retried from storage on the next call.
            userCredentialsStorage.clear()
        }
        // Set to true whether or not credentials were stored.
        _showAccountConfirmedNotification.value = true
    }

    @UiThread
    fun checkNavTutorial() {
        // Example: swipe tutorial seen and navigation tutorial not yet seen sets the value to
        // 3000. Any other combination leaves the current value unchanged.
        if (mainTutorialRepository.wasSwipeTutorial() && !mainTutorialRepository.wasNavTutorial()) {
            _showNavTutorial.value = NAV_TUTORIAL_DELAY
        }
    }

    /**
     * True only when stored info has watched true and rated false and both tutorials were seen;
     * missing info gives false.
     */
    val isWatchedAndNotRated get() = watchAndRatingStorage.get()?.let { it.watched == true && it.rated == false } == true &&
        mainTutorialRepository.wasNavTutorial() && mainTutorialRepository.wasSwipeTutorial()

    fun onNavTutorialShown() {
        mainTutorialRepository.wasNavTutorial(true)
        // The shown flag is saved first, so later calls to checkNavTutorial fail the check and do
        // not schedule the tutorial again.
        _showNavTutorial.value = NO_NAV_TUTORIAL_SHOW
    }

    fun onRateConfirm() {
        Log.d("ths", "rated = true")
        watchAndRatingStorage.save(WatchAndRatingInfo(false, true))
    }

    fun onRateNeverClick() {
        // Stores the same value as onRateConfirm, so both choices are recorded the same way.
        watchAndRatingStorage.save(WatchAndRatingInfo(false, true))
    }

    fun saveAgeLimit() {
        profileDataStorage.save(UserInfo(true))
    }

    fun isAuthorized(): Boolean = profileInteractor.isAuthorized()

    @UiThread
    fun onAccountConfirmedNotificationClosed() {
        _showAccountConfirmedNotification.value = false
    }

    @UiThread
    fun onSwipeTutorialShown() {
        checkNavTutorial()
    }

    @UiThread
    fun onUgcFeedNavigationReClick() {
        // A new Event on every tap lets each re-click deliver its own refresh.
        _isRefresh.value = Event(Any())
    }
}
