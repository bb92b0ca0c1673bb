/*
 * Holds the editor screen's state for one draft. initialize stores the draft id. onGoToPlay
 * validates that draft in the background and emits either a play event or an error. onGoToPublish
 * asks for publishing or authentication, depending on whether the user is logged in. Views observe
 * the read-only LiveData fields, and initialize must run before onGoToPlay, or draft id 0 is
 * validated.
 */
package com.priberio.android.liteeditor.editor

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priberio.android.liteeditor.DraftValidator
import com.priberio.android.liteeditor.FirstNodeWithoutInteractive
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.concurrency.ActionLiveData
import com.priberio.core.concurrency.BaseSchedulerProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditorViewModel @Inject constructor(
    private var authRepository: AuthRepository,
    private val draftValidator: DraftValidator,
    private val schedulers: BaseSchedulerProvider,
) : ViewModel() {

    /**
     * Id of the draft being edited; it stays 0 until initialize is called.
     */
    var mDraftId: Int = 0

    private val _openAuth = ActionLiveData<Boolean>()
    val openAuth: LiveData<Boolean> = _openAuth

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _showPlay = ActionLiveData<Boolean>()
    val showPlay: LiveData<Boolean> = _showPlay

    private val _showPublish = ActionLiveData<Boolean>()
    val showPublish: LiveData<Boolean> = _showPublish

    private val _error = ActionLiveData<EditorError>()
    val error: LiveData<EditorError> = _error

    fun initialize(draftId: Int) {
        this.mDraftId = draftId
    }

    @SuppressLint("CheckResult")
    fun onGoToPlay() {
        // Loading is raised before the request and cleared in doFinally, so it drops after both
        // success and error.
        _isLoading.value = true
        // Validation is subscribed on the io scheduler and observed on the ui scheduler, so the
        // LiveData values below are set on the ui scheduler.
        draftValidator.isValid(mDraftId)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .doFinally {
                _isLoading.value = false
            }
            .subscribe(
                {
                    _showPlay.value = true
                },
                { throwable ->
                    if (throwable is DraftValidator.InvalidDraftException) {
                        val firstNodeError =
                            throwable.invalidNodes?.find { it.invalidReason == FirstNodeWithoutInteractive }
                        if (firstNodeError != null) {
                            _error.value = NoFirstNodeInteractive
                        } else {
                            _error.value = InvalidDraft
                        }
                    }
                }
            )
    }

    fun onGoToPublish() {
        // Publishing needs a logged-in user; otherwise the authentication event fires instead.
        if (authRepository.isAuthorized()) {
            _showPublish.value = true
        } else {
            _openAuth.value = true
        }
    }

    fun isAuthorized(): Boolean {
        return authRepository.isAuthorized()
    }
}
