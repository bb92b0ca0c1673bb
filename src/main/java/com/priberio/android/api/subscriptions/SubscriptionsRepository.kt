/*
 * Defines follower, follow, search and follow-status access for the rest of the app, as domain
 * models rather than network DTOs. The suspend methods that take a cursor return one page each,
 * and a null cursor asks for the first page. The data sources in this package call those methods
 * from their load functions. The Flow-returning paging methods give callers a continuous paged
 * stream instead.
 */
package com.priberio.android.api.subscriptions

import androidx.paging.PagingData
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.android.model.subs.SubProfile
import com.priberio.android.model.subs.SubProfiles
import com.priberio.authorization.core.network.FollowStatusEnum
import kotlinx.coroutines.flow.Flow

interface SubscriptionsRepository {

    /**
     * A null cursor fetches the first page, and later calls pass the cursor taken from the
     * previous page's paging links.
     */
    suspend fun getSubscribers(
        userId: String,
        pageSize: Int,
        cursor: String? = null
    ): SubProfiles

    suspend fun getSubscriptions(
        userId: String,
        pageSize: Int,
        cursor: String? = null
    ): SubProfiles

    suspend fun getSubscriptionStatus(channelId: String): FollowStatusEnum

    /**
     * Unlike the suspend method above, this returns the status as a Flow.
     */
    fun getSubscriptionStatusFlow(channelId: String): Flow<FollowStatusEnum>

    /**
     * Both change methods return the status that holds after the change.
     */
    suspend fun subscribeOnChannel(channelId: String): FollowStatusEnum

    suspend fun unsubscribeFromChannel(channelId: String): FollowStatusEnum

    fun getUsersByQuery(query: String): Flow<PagingData<SubProfile>>

    /**
     * Applies every queued add or remove in one call instead of one request per channel.
     */
    suspend fun setSubscriptionStatusBatch(pendingSubs: List<AddOrRemoveSubModel>)

    fun getSubscribersPaging(userId: String): Flow<PagingData<SubProfile>>

    fun getSubscriptionsPaging(userId: String): Flow<PagingData<SubProfile>>

    /**
     * The single-page variant, which differs from the Flow overload by its pageSize and cursor
     * parameters.
     */
    suspend fun getUsersByQuery(
        query: String,
        pageSize: Int,
        cursor: String? = null
    ): SubProfiles
}
