/*
 * Converts a follow-status enum back to its integer code, the reverse of FollowStatusMapper.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.mappers.DtoMapper

class ProfileFollowStatusMapper : DtoMapper<FollowStatusEnum, Int> {

    /**
     * The when covers every enum value, so codes 0, 1 and 2 map back and forth without change.
     */
    override fun map(t: FollowStatusEnum): Int = when (t) {
        FollowStatusEnum.UNKNOWN -> 0
        FollowStatusEnum.FOLLOWED -> 2
        FollowStatusEnum.NOT_FOLLOWED -> 1
    }
}
