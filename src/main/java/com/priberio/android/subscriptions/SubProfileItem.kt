/*
 * The profile data one list row shows, shared by both fixed copies and live wrappers.
 */
package com.priberio.android.subscriptions

import com.priberio.authorization.core.network.FollowStatusEnum

interface SubProfileItem {
    val id: String
    val username: String
    val fullName: String?
    val avatarUrl: String?
    val isVerified: Boolean
    val followStatus: FollowStatusEnum
}
