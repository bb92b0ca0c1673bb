/*
 * Supplies the paged subscribers or subscriptions of one profile and collects follow changes until
 * they are sent in a batch. initialize builds both paged flows, and it must run before either
 * fetch method, because the fetch methods read lateinit fields. The fetch methods then put one of
 * those flows into mSubProfile, and subProfiles always follows the latest one. Each follow change
 * goes into an in-memory map, which both paged flows receive, and into pending storage.
 * sendAllSubscriptions sends what is stored and clears both.
 */
package com.priberio.android.subscriptions

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.android.storage.subs.PendingSubscriptionsStorage
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.FollowStatusEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SubsListViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private var subscriptionsRepository: SubscriptionsRepository,
    private val pendingSubscriptionsStorage: PendingSubscriptionsStorage
) : ViewModel() {

    /**
     * Holds 1 for subscribers and 2 for subscriptions; it is 0 until initialize or a fetch method
     * sets it.
     */
    var currentFetchType: Int = 0
        private set

    // follow status changes recorded locally, applied to the paged lists until sent
    private val subscriptionActionRecords: HashMap<String, FollowStatusEnum> = hashMapOf()

    private val mSubProfile = MutableStateFlow<Flow<PagingData<SubProfileItem>>>(emptyFlow())
    @FlowPreview
    @ExperimentalCoroutinesApi
    val subProfiles = mSubProfile.flatMapLatest { it }

    private var mProfileId: String = ""

    private lateinit var subscribers: Flow<PagingData<SubProfileItem>>
    private lateinit var subscriptions: Flow<PagingData<SubProfileItem>>

    fun fetchSubscribers() {
        // 1 = subscribers
        currentFetchType = 1
        mSubProfile.value = subscribers
    }

    fun fetchSubscriptions() {
        // 2 = subscriptions
        currentFetchType = 2
        mSubProfile.value = subscriptions
    }

    fun initialize(profileId: String, currentFetchType: Int) {
        // A second call with the same id keeps the existing flows and fetch type, so
        // initialize("a", 2) after initialize("a", 1) leaves the type at 1.
        if (mProfileId == profileId) return // we've already initialized
        mProfileId = profileId
        this.currentFetchType = currentFetchType

        // Both flows receive the same map instance, so a change recorded later is also present in
        // the map each flow holds.
        subscribers = subscriptionsRepository
            .getSubscribersPaging(profileId)
            .syncWithActions(subscriptionActionRecords)

        subscriptions = subscriptionsRepository
            .getSubscriptionsPaging(profileId)
            .syncWithActions(subscriptionActionRecords)
    }

    /**
     * Calls without authorization or without an id record nothing.
     */
    fun recordFollowChanged(channelId: String?, newStatus: FollowStatusEnum) {
        if (!isAuthorized() || channelId == null) return
        val model =
            AddOrRemoveSubModel(
                userId = channelId,
                followStatus = newStatus
            )
        // Keyed by channel id, so when the same channel is toggled twice only the last status is
        // kept in the map.
        subscriptionActionRecords[channelId] = newStatus
        pendingSubscriptionsStorage.recordValue(model)
    }

    fun sendAllSubscriptions() {
        val allValues = pendingSubscriptionsStorage.retrieveAllValues()
        if (allValues.isEmpty()) return
        GlobalScope.launch {
            // If the batch call throws, the clears are skipped, so the stored changes and the map
            // stay as they were.
            kotlin.runCatching {
                subscriptionsRepository.setSubscriptionStatusBatch(allValues)
                pendingSubscriptionsStorage.clear()
                subscriptionActionRecords.clear()
            }
            // On failure the changes stay pending and go with the next send.
        }
    }

    fun isAuthorized(): Boolean = authRepository.isAuthorized()

}
