/*
 * Runs a sign-up flow that goes from email to username to password. It checks each email and
 * username with the repository, stores it in a new copy of RegistrationModel and then advances
 * currentStep. Each submission sets the inherited loading flag, ignores new input while that flag
 * is set, and reports failures through the inherited error LiveData. The password step sends the
 * collected model for registration, and a successful result is observed through
 * getRegistrationComplete, which emits the registered email.
 */
package com.priberio.authorization.feature.registration

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priberio.authorization.core.model.RegistrationModel
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.usercredentials.UserCredentialsStorage
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userCredentialsStorage: UserCredentialsStorage
) : BaseViewModel<Throwable>() {

    /**
     * The step values do not follow the flow order; navigation comes only from the explicit
     * mapping in onBackPressed and the step handlers.
     */
    companion object {
        const val EXIT = 0
        const val STEP_ENTER_USERNAME = 1
        const val STEP_CREATE_PASSWORD = 4
        const val STEP_ENTER_EMAIL = 3
        const val STEP_FINISH = 5
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Step;

    /**
     * The flow starts at STEP_ENTER_EMAIL, so isExitOrStartState is true before any input.
     */
    private val _currentStep = MutableLiveData<Int>(STEP_ENTER_EMAIL)
    val currentStep: LiveData<Int> = _currentStep
    /**
     * This is replaced by a copy at each accepted step, so its fields fill in as email, then
     * username, then password.
     */
    var registrationModel: RegistrationModel =
        RegistrationModel()
        private set


    private val registeredEmail = MutableLiveData<String>()

    private val _canProceedToTheNextStep = MutableLiveData<Boolean>()
    val canProceedToTheNextStep: LiveData<Boolean> = _canProceedToTheNextStep

    private val _username = MutableLiveData<String>()
    val username: LiveData<String> = _username


    private fun registration(registrationModel: RegistrationModel) {
        // This assumes isLoading already holds a value, and it drops a second submission while a
        // request is running.
        if (!isLoading.value!!) {
            mIsLoading.value = true
            launchCatching({
                authRepository.register(registrationModel)
                // An empty string is posted when the model has no email.
                registeredEmail.postValue(registrationModel.email ?: "")

            }, {
                mError.value = it
            }).invokeOnCompletion {
                mIsLoading.value = false
            }
        }
    }

    fun onBackPressed() {
        // Clearing the flag lets a new submission through even while an earlier request is still
        // running.
        mIsLoading.value = false

        val state = currentStep.value

        // For example, from STEP_CREATE_PASSWORD (4) it goes to STEP_ENTER_USERNAME (1), and from
        // STEP_ENTER_EMAIL (3) or an unset step it falls through to EXIT (0).
        when (state) {
            STEP_ENTER_USERNAME -> _currentStep.value = STEP_ENTER_EMAIL
            STEP_CREATE_PASSWORD -> _currentStep.value = STEP_ENTER_USERNAME
            STEP_FINISH -> _currentStep.value = STEP_CREATE_PASSWORD
            else -> _currentStep.value = EXIT

        }
    }

    fun onEmailEnter(email: String) {
        if (!isLoading.value!!) {
            mIsLoading.value = true
            launchCatching({
                // The email and its step are kept only when the check returns true, and a false
                // result leaves the user on this step with nothing changed.
                if (authRepository.checkLogin(
                        email,
                        true
                    )
                ) {
                    _canProceedToTheNextStep.value = true
                    registrationModel = registrationModel.copy(email = email)
                    _currentStep.postValue(STEP_ENTER_USERNAME)
                }

            }, {
                mError.value = it
            }).invokeOnCompletion {
                mIsLoading.value = false
            }
        }

    }

    fun onPasswordEnter(password: String) {
        registrationModel = registrationModel.copy(password = password)
        registration(registrationModel)
    }

    fun onUsernameEnter(username: String) {
        if (!isLoading.value!!) {
            mIsLoading.value = true
            launchCatching({
                // Same pattern as the email step, with false as the second argument, and the flow
                // moves to the password step only on a true result.
                if (authRepository.checkLogin(username, false)) {
                    _canProceedToTheNextStep.value = true
                    registrationModel = registrationModel.copy(username = username)
                    _currentStep.postValue(STEP_CREATE_PASSWORD)
                }
            }, {
                mError.value = it
            }).invokeOnCompletion {
                mIsLoading.value = false
            }
        }
    }

    fun getRegistrationComplete(): LiveData<String> {
        return registeredEmail
    }

    /**
     * This is true before any input and after backing out of the first step.
     */
    fun isExitOrStartState() =
        _currentStep.value == EXIT || _currentStep.value == STEP_ENTER_EMAIL

    @SuppressLint("CheckResult")
    fun onGenerateUsernameClick() {
        // This call is not guarded by the loading flag, so it can run alongside a step check.
        launchCatching({
            val generatedUsername = authRepository.generateUsername()
            _username.postValue(generatedUsername)
        }, {
            mError.value = it
        })
    }
}
