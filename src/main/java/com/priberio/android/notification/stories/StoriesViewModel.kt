/*
 * Exposes a paged stream of stories starting at a given index, and reports stories as watched.
 */
package com.priberio.android.notification.stories

import androidx.paging.PagingData
import com.priberio.android.api.notifications.StoriesRepository
import com.priberio.android.model.notification.Stories
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class StoriesViewModel @Inject constructor(val repository: StoriesRepository) : BaseViewModel<Throwable>() {

    /**
     * Stays null until initialize runs, so initialize must be called before collecting; each call
     * replaces the flow.
     */
    var stories: Flow<PagingData<Stories>>? = null

    fun initialize(index: Int) {
        stories = repository.getStoriesPagingWithIndex(index)
    }

    fun sendWatched(id: String) {
        // Failures are ignored
        launchCatching({
            repository.sendWatched(id)
        }, {})
    }
}
