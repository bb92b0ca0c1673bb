/*
 * Converts a profile DTO from the server into the Profile model, filling missing values with
 * defaults and passing the follow code to the injected follow-status mapper.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.authorization.core.network.models.ProfileDto
import com.priberio.core.mappers.DtoMapper

internal class ProfileDtoMapper(
    private val followStatusMapper: DtoMapper<Int, FollowStatusEnum>,
) : DtoMapper<ProfileDto, Profile> {

    override fun map(t: ProfileDto) = Profile(
        id = t.id.orEmpty(),
        username = t.username,
        fullName = t.fullName.orEmpty(),
        email = t.email,
        avatarUrl = t.avatarUrl,
        bannerUrl = t.bannerUrl,
        bio = t.bio,
        website = t.website,
        creationDate = t.creationDate,
        lastUpdate = t.lastUpdate,
        isMarkedDeleted = t.markDeleted == true,
        isEnabled = t.enabled ?: true,
        role = t.role,
        isLocked = t.locked == true,
        countFollows = t.countFollows ?: 0,
        countFollowers = t.countFollowers ?: 0,
        blockStatus = t.blockStatus ?: 0,
        followStatus = followStatusMapper.map(t.isFollow ?: 0),
        isVerified = t.isVerified ?: false,
    )
}
