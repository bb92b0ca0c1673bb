/*
 * Builds a SubProfile model from its DTO. The profile fields are copied one to one, while the
 * integer isFollow value goes to the injected follow status mapper, which decides the
 * FollowStatusEnum.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.SubProfileDto
import com.priberio.android.model.subs.SubProfile
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.mappers.DtoMapper

class SubProfileDtoMapper(private val followStatusMapper: DtoMapper<Int, FollowStatusEnum>) :
    DtoMapper<SubProfileDto, SubProfile> {
    override fun map(t: SubProfileDto): SubProfile {
        return SubProfile(
            id = t.id,
            username = t.username,
            fullName = t.fullName,
            avatarUrl = t.avatarUrl,
            isVerified = t.isVerified,
            followStatus = followStatusMapper.map(t.isFollow)
        )
    }
}
