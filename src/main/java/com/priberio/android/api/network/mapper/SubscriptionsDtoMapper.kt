/*
 * Converts a network page of subscriptions into the Subscriptions model, running the optional
 * paging block and the optional item list through two injected mappers.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.SubscriptionDto
import com.priberio.android.api.network.dto.SubscriptionsDto
import com.priberio.android.model.subs.Subscription
import com.priberio.android.model.subs.Subscriptions
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.batchMap
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

class SubscriptionsDtoMapper(
    private val pagingMapper: DtoMapper<PagingDto, Paging>,
    private val subscriptionMapper: DtoMapper<SubscriptionDto, Subscription>,
) : DtoMapper<SubscriptionsDto, Subscriptions> {
    override fun map(t: SubscriptionsDto): Subscriptions {
        // Absent paging stays null, which the model has to accept.
        val paging = t.paging?.let { pagingMapper.map(it) }
        // An absent list becomes empty, so data is never null.
        val data = t.data?.let { subscriptionMapper.batchMap(it) } ?: emptyList()
        return Subscriptions(paging = paging, data = data)
    }
}
