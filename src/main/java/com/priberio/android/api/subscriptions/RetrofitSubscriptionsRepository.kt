/*
 * Implements subscription operations by calling a Retrofit-built API and keeping a local store of
 * subscription profiles in step with what the server accepts. Cursor-based page fetches map the
 * response and return it directly, and the three Pager flows hand this repository to page-keyed
 * data sources that call back into those fetch methods. Status reads use the local store first and
 * fall back to the network, saving what they fetch. Follow, unfollow and batch changes call the
 * server first and write the new status locally only after the call is accepted.
 */
package com.priberio.android.api.subscriptions

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.priberio.android.api.network.body.AddOrRemoveSubBody
import com.priberio.android.api.network.dto.SubProfileDto
import com.priberio.android.api.network.dto.SubProfilesDto
import com.priberio.android.api.subscriptions.datasource.PageKeyedSearchUsersDataSource
import com.priberio.android.api.subscriptions.datasource.PageKeyedSubscribersDataSource
import com.priberio.android.api.subscriptions.datasource.PageKeyedSubscriptionsDataSource
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.android.model.subs.SubProfile
import com.priberio.android.model.subs.SubProfiles
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.mappers.DtoMapper

import java.net.HttpURLConnection.HTTP_CONFLICT

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException
import retrofit2.Retrofit

class RetrofitSubscriptionsRepository(
    retrofit: Retrofit,
    private val localSubscriptionsRepository: ProfileSubscriptionsLocalRepository,
    private val addOrRemoveSubModelMapper: DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>,
    private val subscriptionsMapper: DtoMapper<SubProfilesDto, SubProfiles>,
    private val subProfileMapper: DtoMapper<SubProfileDto, SubProfile>,
) : SubscriptionsRepository {
    /**
     * Built once per repository instance from the injected Retrofit, so all calls share one API
     * object.
     */
    private val subscriptionsApi: SubscriptionsApi = retrofit.create(SubscriptionsApi::class.java)

    /**
     * Page size for every PagingConfig and data source created here; the suspend fetchers take
     * their own pageSize parameter, which shadows this field inside them.
     */
    internal val pageSize: Int = 10

    //region Fetch & store data locally

    private suspend fun getSubscription(id: String): SubProfile {
        // Unlike getSubscriptionFromNetworkAndSave, this does not save; updateSubscriptionLocal
        // saves the copy after setting the new status.
        val subscriptionDto = subscriptionsApi.getSubscription(id)
        return subProfileMapper.map(subscriptionDto)
    }

    private suspend fun getSubscriptionFromNetworkAndSave(channelId: String): SubProfile {
        val subscriptionDto = subscriptionsApi.getSubscription(channelId)
        val subProfile = subProfileMapper.map(subscriptionDto)
        localSubscriptionsRepository.save(subProfile)
        return subProfile
    }

    private suspend fun updateSubscriptionLocal(id: String, newStatus: FollowStatusEnum) {
        // The stored profile is preferred so that only its status changes; with no stored row, a
        // network fetch supplies the rest of the profile. If that fetch throws, save is never
        // reached and nothing is written.
        val newSubscription = localSubscriptionsRepository
            .getById(id)
            ?.copy(followStatus = newStatus)
            ?: getSubscription(id).copy(followStatus = newStatus)

        localSubscriptionsRepository.save(newSubscription)
    }

    //endregion

    //region SubscriptionsRepository methods
    override suspend fun getSubscribers(
        userId: String,
        pageSize: Int,
        cursor: String?,
    ): SubProfiles {
        // A null cursor means the first page, so the cursor argument is left out of the request
        // rather than sent as null.
        val subscriberDto = if (cursor != null) {
            subscriptionsApi.getSubscribers(userId, size = pageSize, cursor = cursor)
        } else {
            subscriptionsApi.getSubscribers(userId, size = pageSize)
        }
        return subscriptionsMapper.map(subscriberDto)
    }

    override fun getSubscribersPaging(userId: String): Flow<PagingData<SubProfile>> =
        Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                PageKeyedSubscribersDataSource(this@RetrofitSubscriptionsRepository, userId, pageSize)
            },
        ).flow

    override suspend fun getSubscriptionStatus(channelId: String): FollowStatusEnum {
        // The network is hit only on a local miss, and the fetched profile is saved so that the
        // next call for the same channel is answered locally. Network and mapping errors reach the
        // caller.
        val subscription =
            localSubscriptionsRepository.getById(channelId) ?: getSubscriptionFromNetworkAndSave(
                channelId
            )
        return subscription.followStatus
    }

    override fun getSubscriptionStatusFlow(channelId: String): Flow<FollowStatusEnum> {
        // A channel with no stored row reads as NOT_FOLLOWED. onStart first emits the currently
        // stored status, so collectors get a value before the stored flow emits.
        return localSubscriptionsRepository.getByIdFlow(channelId)
            .map { it?.followStatus ?: FollowStatusEnum.NOT_FOLLOWED }
            .onStart {
                val subscription = localSubscriptionsRepository.getById(channelId)
                emit(subscription?.followStatus ?: FollowStatusEnum.NOT_FOLLOWED)
            }
    }

    override suspend fun getSubscriptions(
        userId: String,
        pageSize: Int,
        cursor: String?,
    ): SubProfiles {
        val subscriptionDto = if (cursor != null) {
            subscriptionsApi.getSubscriptions(userId, size = pageSize, cursor = cursor)
        } else {
            subscriptionsApi.getSubscriptions(userId, size = pageSize)
        }
        return subscriptionsMapper.map(subscriptionDto)
    }

    override suspend fun getUsersByQuery(
        query: String,
        pageSize: Int,
        cursor: String?,
    ): SubProfiles {
        // The branches are ordered the other way from getSubscribers, but the behaviour is the
        // same: no cursor is sent on the first page.
        val usersDto = if (cursor == null) {
            subscriptionsApi.getUsersByQuery(query, size = pageSize)
        } else {
            subscriptionsApi.getUsersByQuery(query, size = pageSize, cursor = cursor)
        }

        return subscriptionsMapper.map(usersDto)
    }

    override fun getSubscriptionsPaging(userId: String): Flow<PagingData<SubProfile>> =
        Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                PageKeyedSubscriptionsDataSource(userId, pageSize, this@RetrofitSubscriptionsRepository)
            },
        ).flow

    override suspend fun setSubscriptionStatusBatch(pendingSubs: List<AddOrRemoveSubModel>) {
        // All items are mapped and sent in one request, so the server sees the whole batch at
        // once.
        val pendingSubsBody = pendingSubs.map { addOrRemoveSubModelMapper.map(it) }
        val response = subscriptionsApi.setSubscriptionsStatus(pendingSubsBody)
        // On a failed response this throws before any local write, leaving the stored statuses
        // unchanged.
        if (!response.isSuccessful) {
            throw HttpException(response)
        } else {
            updateSubscriptionLocal(pendingSubs)
        }
    }

    override suspend fun subscribeOnChannel(channelId: String): FollowStatusEnum {
        val response = subscriptionsApi.subscribeOnChannel(channelId)
        // A 409 conflict counts as accepted: for example, code 409 gives isSuccessful false but
        // passes the second check, so the local store still records FOLLOWED. Any other failure
        // throws without a local write.
        if (!response.isSuccessful && response.code() != HTTP_CONFLICT) {
            throw HttpException(response)
        } else {
            val newStatus = FollowStatusEnum.FOLLOWED
            updateSubscriptionLocal(channelId, newStatus)
            return newStatus
        }
    }

    override suspend fun unsubscribeFromChannel(channelId: String): FollowStatusEnum {
        val response = subscriptionsApi.unsubscribeFromChannel(channelId)
        // As in subscribeOnChannel, a 409 reply still stores NOT_FOLLOWED; other failures throw.
        if (!response.isSuccessful && response.code() != HTTP_CONFLICT) {
            throw HttpException(response)
        } else {
            val newStatus = FollowStatusEnum.NOT_FOLLOWED
            updateSubscriptionLocal(channelId, newStatus)
            return newStatus
        }
    }

    override fun getUsersByQuery(query: String): Flow<PagingData<SubProfile>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                PageKeyedSearchUsersDataSource(query, this@RetrofitSubscriptionsRepository, pageSize)
            }
        ).flow
    }

    //endregion

    private suspend fun updateSubscriptionLocal(subs: List<AddOrRemoveSubModel>) {
        // Items are updated one at a time, and a missing row may trigger a network fetch. If one
        // fetch throws, earlier items stay saved and later ones are skipped.
        subs.forEach {
            updateSubscriptionLocal(it.userId, it.followStatus)
        }
    }
}
