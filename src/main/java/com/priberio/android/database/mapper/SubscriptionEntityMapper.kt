/*
 * Converts between the SubProfile model and SubProfileEntity. Profile fields are copied directly,
 * and the FollowStatusEnum value is stored as an integer code using the mapping noted below.
 */
package com.priberio.android.database.mapper

import com.priberio.android.database.entity.SubProfileEntity
import com.priberio.android.model.subs.SubProfile
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.mappers.EntityMapper

class SubscriptionEntityMapper : EntityMapper<SubProfileEntity, SubProfile> {

    override fun toEntity(model: SubProfile): SubProfileEntity {
        return SubProfileEntity().apply {
            id = model.id
            username = model.username
            fullName = model.fullName
            avatarUrl = model.avatarUrl
            isVerified = model.isVerified
            followStatus = model.followStatus.toFollowStatus()
        }
    }

    override fun toModel(entity: SubProfileEntity): SubProfile {
        return SubProfile(
            id = entity.id,
            username = entity.username,
            fullName = entity.fullName,
            avatarUrl = entity.avatarUrl,
            isVerified = entity.isVerified,
            followStatus = entity.followStatus.toFollowStatusModel()
        )
    }

    // Stored codes: 0 = unknown, 1 = not followed, 2 = followed
    private fun FollowStatusEnum.toFollowStatus(): Int {
        // The codes are written out here rather than taken from ordinal, so reordering the enum
        // does not change stored values. With no else branch, a new constant fails compilation
        // until it is mapped.
        return when (this) {
            FollowStatusEnum.UNKNOWN -> 0
            FollowStatusEnum.FOLLOWED -> 2
            FollowStatusEnum.NOT_FOLLOWED -> 1
        }
    }

    /**
     * Codes other than 0, 1 and 2 read as UNKNOWN. For example, a stored 5 becomes UNKNOWN and is
     * written back as 0 on the next save.
     */
    private fun Int.toFollowStatusModel(): FollowStatusEnum {
        return when (this) {
            0 -> FollowStatusEnum.UNKNOWN
            1 -> FollowStatusEnum.NOT_FOLLOWED
            2 -> FollowStatusEnum.FOLLOWED
            else -> FollowStatusEnum.UNKNOWN
        }
    }
}
