/*
 * Builds the network request body for one follow or unfollow change from the app model, copying
 * the user id as is.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.body.AddOrRemoveSubBody
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.mappers.DtoMapper

class AddOrRemoveSubModelMapper(
    private val profileFollowStatusMapper: DtoMapper<FollowStatusEnum, Int>
) : DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody> {
    override fun map(t: AddOrRemoveSubModel): AddOrRemoveSubBody =
        AddOrRemoveSubBody().apply {
            userId = t.userId
            // The numeric code comes from the injected mapper, so this class holds no status table
            // of its own.
            followStatus = profileFollowStatusMapper.map(t.followStatus)
        }
}
