/*
 * Holds a profile settings screen's state: a pending ProfileChangeModel built from edit actions,
 * plus observable flags for logout, photo changes and opening the editor. Edits passed to
 * saveProfileChanges only change that pending model in memory. applyChanges uploads any chosen
 * avatar or banner, sends the model through ProfileInteractor, reloads the profile and resets the
 * model. Logout clears blocked users, then checks for drafts still uploading and either logs out
 * at once or raises a warning the user must confirm.
 */
package com.priberio.android.profile.settings

import android.net.Uri
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priberio.android.api.block.UserBlockRepository
import com.priberio.android.api.externalstorage.StorageRepository
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.extensions.launchCatching
import com.priberio.core.utils.Event
import com.priberio.mobileservices.metrics.MetricsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(

    val profileInteractor: ProfileInteractor,
    val storageRepository: StorageRepository,
    val schedulerProvider: BaseSchedulerProvider,
    val draftUploadServiceStarter: DraftUploadServiceStarter,
    val draftUploadInfoStorage: DraftUploadInfoStorage,
    val userBlockRepository: UserBlockRepository,
    val metricsManager: MetricsManager
) : BaseViewModel<Throwable>() {

    /**
     * Profile kept once loaded; set by init and resolveProfile, and refreshed after applyChanges
     * succeeds.
     */
    private var mProfile: Profile? = null

    var currentPhotoPath: Uri = Uri.EMPTY
    var currentSelectorPurpose: PhotoSelectorPurpose? = null

    /**
     * Subscription to the in-progress drafts query; replaced on each clearDrafts call and disposed
     * in onCleared.
     */
    private var draftsDisposable: Disposable? = null

    private val _isLogoutComplete = MutableLiveData<Event<Boolean>>()
    val isLogoutComplete: LiveData<Event<Boolean>> = _isLogoutComplete

    private val _isShowLogoutWarning = MutableLiveData<Boolean>()
    val isShowLogoutWarning: LiveData<Boolean> = _isShowLogoutWarning

    private val _isPhotoChanged = MutableLiveData<Boolean>()
    val isPhotoChanged: LiveData<Boolean> = _isPhotoChanged

    /**
     * Set true when applyChanges succeeds and put back to false when its job completes, so it
     * stays true only briefly.
     */
    private val _isProfileChangeCompleted = MutableStateFlow(false)
    val isProfileChangeCompleted: StateFlow<Boolean> = _isProfileChangeCompleted

    /**
     * Pending edits; a fresh ProfileChangeModel() is the "nothing changed" state that
     * hasNoSavedChanges checks.
     */
    private val _updatedProfileModel: MutableStateFlow<ProfileChangeModel> = MutableStateFlow(
        ProfileChangeModel()
    )
    val updatedProfileModel: StateFlow<ProfileChangeModel> = _updatedProfileModel

    private var _openEditProfileAction: MutableStateFlow<Event<Profile?>> =
        MutableStateFlow(Event(null))
    val openEditProfileAction: StateFlow<Event<Profile?>> = _openEditProfileAction

    /**
     * Disposing first keeps only one drafts query alive. An empty list of uploading drafts logs
     * out directly; otherwise the warning dialog is shown. doFinally clears the loading flag that
     * onLogoutClick set.
     */
    private fun clearDrafts() {
        draftsDisposable?.dispose()

        draftsDisposable =
            draftUploadInfoStorage.getByStateRx(DraftUploadInfo.State.PROGRESS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { mIsLoading.value = false }
                .subscribe(
                    { if (it.isEmpty()) logout() else _isShowLogoutWarning.value = true },
                    { mError.value = it }
                )
    }

    /**
     * Remove stores "" rather than null; uploadFilesIfNeeded skips blank values, so "" reaches
     * editProfile unchanged.
     */
    private fun onNewAvatarSelected(profileEditAction: ProfileEditAction) {
        val currentProfile = _updatedProfileModel.value
        when (profileEditAction) {
            is ProfileEditAction.Change -> {
                _updatedProfileModel.value = currentProfile.copy(avatarUrl = profileEditAction.value)
            }
            is ProfileEditAction.Remove -> {
                _updatedProfileModel.value = currentProfile.copy(avatarUrl = "")
            }
        }
    }

    private fun onNewBannerSelected(profileEditAction: ProfileEditAction) {
        val currentProfile = _updatedProfileModel.value
        when (profileEditAction) {
            is ProfileEditAction.Change -> {
                _updatedProfileModel.value = currentProfile.copy(bannerUrl = profileEditAction.value)
            }
            is ProfileEditAction.Remove -> {
                _updatedProfileModel.value = currentProfile.copy(bannerUrl = "")
            }
        }
    }

    /**
     * Checks mProfile first, then cache or network, and stores the result so later calls skip
     * loading.
     */
    private suspend fun resolveProfile(): Profile {
        val profile = mProfile ?: cachedProfileOrLoad()
        mProfile = profile
        return profile
    }

    private fun saveBio(profileEditAction: ProfileEditAction) {
        val currentProfile = _updatedProfileModel.value
        _updatedProfileModel.value = when (profileEditAction) {
            is ProfileEditAction.Change -> currentProfile.copy(bio = profileEditAction.value)
            is ProfileEditAction.Remove -> currentProfile.copy(bio = "")
        }
    }

    private fun saveFullname(profileEditAction: ProfileEditAction) {
        val currentProfile = _updatedProfileModel.value
        _updatedProfileModel.value = when (profileEditAction) {
            is ProfileEditAction.Change -> currentProfile.copy(fullName = profileEditAction.value)
            is ProfileEditAction.Remove -> currentProfile.copy(fullName = "")
        }
    }

    /**
     * Remove keeps the current username, unlike the other text fields, which become "".
     */
    private fun saveUsername(profileEditAction: ProfileEditAction) {
        var currentProfile = _updatedProfileModel.value
        when (profileEditAction) {
            is ProfileEditAction.Change -> {
                currentProfile = currentProfile.copy(username = profileEditAction.value)
            }
            is ProfileEditAction.Remove -> {}
        }
        _updatedProfileModel.value = currentProfile
    }

    private fun saveWebsite(profileEditAction: ProfileEditAction) {
        val currentProfile = _updatedProfileModel.value
        _updatedProfileModel.value = when (profileEditAction) {
            is ProfileEditAction.Change -> currentProfile.copy(website = profileEditAction.value)
            is ProfileEditAction.Remove -> currentProfile.copy(website = "")
        }
    }

    /**
     * Both checks read the original model. Example: avatarUrl "" and bannerUrl set to a local path
     * uploads only the banner and sends avatarUrl "". Uploads run one after another, so if the
     * avatar upload throws, the banner upload does not run and the caller's onError gets the
     * error.
     */
    private suspend fun uploadFilesIfNeeded(model: ProfileChangeModel): ProfileChangeModel {
        var updatedModel = model
        val avatarUri = model.avatarUrl

        if (!avatarUri.isNullOrBlank()) {
            updatedModel = updatedModel.copy(avatarUrl = storageRepository.postAvatarImgOnCdn(avatarUri))
        }

        val bannerUri = model.bannerUrl
        if (!bannerUri.isNullOrBlank()) {
            updatedModel = updatedModel.copy(bannerUrl = storageRepository.postBannerImgOnCdn(bannerUri))
        }

        return updatedModel
    }

    /**
     * Uploads first because editProfile needs the URLs the storage calls return, not local paths.
     * Reloading the profile keeps mProfile in step with the server before the pending model is
     * cleared.
     */
    fun applyChanges() {
        // Runs only when the flag holds false; a null value blocks the call too, as does work
        // already in progress.
        if (isLoading.value == false) {
            mIsLoading.value = true
            launchCatching(
                block = {
                    val changes = uploadFilesIfNeeded(_updatedProfileModel.value)
                    profileInteractor.editProfile(changes)
                    mProfile = profileInteractor.getProfile()
                    _updatedProfileModel.value = ProfileChangeModel()
                    _isProfileChangeCompleted.value = true
                },
                onError = {
                    mError.value = it
                    _isProfileChangeCompleted.value = false
                }
            ).invokeOnCompletion {
                // Runs after both success and failure, releasing the loading guard.
                mIsLoading.value = false
                _isProfileChangeCompleted.value = false
            }
        }
    }

    /**
     * A profile passed in wins; null falls back to cache or network.
     */
    fun init(profile: Profile?) {
        if (isLoading.value == false) {
            mIsLoading.value = true

            launchCatching(
                block = { mProfile = profile ?: cachedProfileOrLoad() },
                onError = { mError.value = it }
            ).invokeOnCompletion { mIsLoading.value = false }
        }
    }

    /**
     * The Rx subscription is not tied to the coroutine scope, so it must be disposed here by hand.
     */
    override fun onCleared() {
        super.onCleared()
        draftsDisposable?.dispose()
        draftsDisposable = null
    }

    /**
     * The completion handler runs even if clearAll fails, so logout continues after an error. The
     * loading flag stays true until clearDrafts' doFinally resets it.
     */
    fun onLogoutClick() {
        if (isLoading.value == false) {
            mIsLoading.value = true
            launchCatching(
                block = { userBlockRepository.clearAll() },
                onError = { mError.value = it }
            ).invokeOnCompletion {
                // Clears the metrics user id before logging out.
                metricsManager.setUserId(null)
                clearDrafts()
            }
        }
    }

    /**
     * Emits a fresh Event each time, so repeated clicks open the editor again even with the same
     * profile.
     */
    fun onProfileEditClick() {
        if (isLoading.value == false) {
            mIsLoading.value = true
            launchCatching(
                block = { _openEditProfileAction.value = Event(resolveProfile()) },
                onError = { mError.value = it }
            ).invokeOnCompletion {
                mIsLoading.value = false
            }
        }
    }

    @UiThread
    fun onShowLogoutWarningCancelClick() {
        _isShowLogoutWarning.value = false
    }

    /**
     * Cancels the pending uploads before logging out, so drafts are not uploaded after the session
     * ends.
     */
    @UiThread
    fun onShowLogoutWarningOkClick() {
        _isShowLogoutWarning.value = false
        draftUploadServiceStarter.cancelAll()
        logout()
    }

    /**
     * Sends each edit type to its field setter; nothing is sent to the server until applyChanges.
     */
    fun saveProfileChanges(profileEditAction: ProfileEditAction) {
        val editType = profileEditAction.profileEditType

        when (editType) {
            ProfileEditType.Username -> saveUsername(profileEditAction)
            ProfileEditType.Fullname -> saveFullname(profileEditAction)
            ProfileEditType.Email -> TODO()
            ProfileEditType.Bio -> saveBio(profileEditAction)
            ProfileEditType.Link -> saveWebsite(profileEditAction)
            ProfileEditType.Avatar -> onNewAvatarSelected(profileEditAction)
            ProfileEditType.Banner -> onNewBannerSelected(profileEditAction)
        }
    }

    /**
     * Tries the cached profile first; if the network call also returns null, !! throws
     * NullPointerException.
     */
    private suspend fun cachedProfileOrLoad(): Profile {
        return profileInteractor.getCachedProfile() ?: profileInteractor.getProfile()!!
    }

    /**
     * postValue is used because the interactor call may resume off the main thread.
     */
    private fun logout() {
        launchCatching(
            block = {
                profileInteractor.logout()
                _isLogoutComplete.postValue(Event(true))
            },
            onError = { mError.value = it }
        )
    }

    /**
     * Bypasses the pending model and the loading guard: uploads and saves only the avatar at once.
     */
    fun changeAvatar(newAvatarPath: String) {
        launchCatching(
            block = {
                val avatarUri = storageRepository.postAvatarImgOnCdn(newAvatarPath)
                val profileChangeModel = ProfileChangeModel(avatarUrl = avatarUri)
                profileInteractor.editProfile(profileChangeModel)
                _isPhotoChanged.postValue(true)
            },
            onError = { mError.value = it }
        )
    }

    fun discardChanges() {
        _updatedProfileModel.value = ProfileChangeModel()
    }

    /**
     * True when the pending model holds no edits, for example after discardChanges or a successful
     * applyChanges.
     */
    fun hasNoSavedChanges(): Boolean {
        return _updatedProfileModel.value.hasNoChanges()
    }
}
