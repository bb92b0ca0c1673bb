package com.priberio.android.notification

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.priberio.android.api.notifications.NotificationRepository
import com.priberio.android.api.notifications.StoriesRepository
import com.priberio.android.model.notification.Notification
import com.priberio.android.model.notification.Stories
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.BaseSchedulerProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Notification view model for notifications list
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val schedulerProvider: BaseSchedulerProvider,
    private val repository: NotificationRepository,
    private val storiesRepository: StoriesRepository,
) : BaseViewModel<Throwable>() {

    /** LiveData with notification by id **/
    private val _notification = MutableLiveData<Notification>()
    /**
     * Built once when the view model is constructed.
     */
    val stories: Flow<PagingData<Stories>> = storiesRepository.getStories()

    /** The user's notifications, page by page, as the server orders them (newest first). */
    val notifications: Flow<PagingData<Notification>> = repository.notifications()


    /** Return LiveData with notification **/
    val notification: LiveData<Notification> = _notification

    /**
     * To get Notification by id
     * When notification set => we post data in [_notification] liveData
     * */
    @SuppressLint(value = ["CheckResult"])
    fun getNotificationById(id: String) {
        // Results are delivered on the UI scheduler; the empty error handler leaves notification
        // unchanged when the lookup fails.
        repository.getNotificationById(id)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe(::onSetNotificationSuccess, {})
    }

    private fun onSetNotificationSuccess(notification: Notification) {
        // postValue may be called from any thread; if several values arrive before dispatch,
        // observers only see the last.
        _notification.postValue(notification)
    }

    /**
     * To mark the story with the given id as watched
     * */
    fun onStoryWatched(id: String) {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch{
            storiesRepository.sendWatched(id)
        }
    }
}
