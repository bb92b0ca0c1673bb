/*
 * Holds an account with a required id and username, optional profile fields, and a follow status
 * that defaults to UNKNOWN.
 */
package com.priberio.android.model.subs

import com.priberio.authorization.core.network.FollowStatusEnum

data class Subscription(
    val id: String,
    val username: String,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val isVerified: Boolean = false,
    val followStatus: FollowStatusEnum = FollowStatusEnum.UNKNOWN
)
