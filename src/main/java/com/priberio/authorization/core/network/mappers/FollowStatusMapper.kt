/*
 * Turns an integer follow code from the server into a follow-status enum value.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.mappers.DtoMapper

internal class FollowStatusMapper : DtoMapper<Int, FollowStatusEnum> {

    /**
     * Only 1 and 2 are recognised; 0, negative numbers and any other code all become UNKNOWN.
     */
    override fun map(t: Int): FollowStatusEnum = when (t) {
        1 -> FollowStatusEnum.NOT_FOLLOWED
        2 -> FollowStatusEnum.FOLLOWED
        else -> FollowStatusEnum.UNKNOWN
    }
}
