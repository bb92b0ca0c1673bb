/*
 * Wraps a sub-profile and reads every field from it on each access. The follow status is first
 * looked up by id in the actions map and falls back to the profile's own status only when the map
 * has no entry for that id.
 */
package com.priberio.android.subscriptions

import com.priberio.android.model.subs.SubProfile
import com.priberio.authorization.core.network.FollowStatusEnum

/**
 * The map is stored by reference, not copied, so followStatus shows whatever the map holds at the
 * moment it is read.
 */
internal class DynamicSubProfileItem(private val subProfile: SubProfile, private val subscriptionActionsMap: Map<String, FollowStatusEnum>) : SubProfileItem {
    override val id: String
        get() = subProfile.id

    override val username: String
        get() = subProfile.username

    override val fullName: String?
        get() = subProfile.fullName

    override val avatarUrl: String?
        get() = subProfile.avatarUrl

    override val isVerified: Boolean
        get() = subProfile.isVerified

    // A pending follow action overrides the status reported by the profile
    override val followStatus: FollowStatusEnum
        get() = subscriptionActionsMap[subProfile.id] ?: subProfile.followStatus
}
