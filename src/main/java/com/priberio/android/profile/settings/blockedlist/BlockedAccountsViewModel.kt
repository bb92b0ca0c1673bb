/*
 * Exposes the repository's paged blocked list and unblocks users on request. A failure is passed
 * to the base class's mError, and a success is signalled once as an Event on completionLiveData.
 */
package com.priberio.android.profile.settings.blockedlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.priberio.android.api.block.UserBlockRepository
import com.priberio.android.model.block.BlockedUser
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import com.priberio.core.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class BlockedAccountsViewModel @Inject constructor(
    private val userBlockRepository: UserBlockRepository
) : BaseViewModel<Throwable>() {

    var blockedUsers: Flow<PagingData<BlockedUser>> = userBlockRepository.getBlockedList()
    private val _completionLiveData = MutableLiveData<Event<Boolean>>()
    val completionLiveData: LiveData<Event<Boolean>> = _completionLiveData

    /**
     * A null id returns at once, so clicks on rows bound without an item do nothing.
     */
    fun unblockUser(userId: String?) {
        if (userId == null) {
            return
        }
        launchCatching({
            userBlockRepository.unblockUser(userId)
        }, {
                mError.value = it
            }).invokeOnCompletion {
                // The completion cause is null only when the Job ended normally, so a cancelled
                // job never posts Event(true).
                if (it == null) {
                    _completionLiveData.value = Event(true)
                }
            }
    }
}
