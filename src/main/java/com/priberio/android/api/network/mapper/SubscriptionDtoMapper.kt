/*
 * Builds a Subscription model from its DTO, copying the account fields as they are and turning the
 * integer isFollow into a FollowStatusEnum through the injected follow status mapper. The shape
 * matches SubProfileDtoMapper field for field.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.SubscriptionDto
import com.priberio.android.model.subs.Subscription
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.mappers.DtoMapper

class SubscriptionDtoMapper(private val followStatusMapper: DtoMapper<Int, FollowStatusEnum>) :
    DtoMapper<SubscriptionDto, Subscription> {
    override fun map(t: SubscriptionDto): Subscription {
        return Subscription(
            id = t.id,
            username = t.username,
            fullName = t.fullName,
            avatarUrl = t.avatarUrl,
            isVerified = t.isVerified,
            followStatus = followStatusMapper.map(t.isFollow)
        )
    }
}
