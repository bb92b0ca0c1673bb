/*
 * Immutable profile summary in which only id and username are required; the other fields default
 * to null, false or UNKNOWN.
 */
package com.priberio.android.model.subs

import com.priberio.authorization.core.network.FollowStatusEnum

data class SubProfile (
    val id: String,
    val username: String,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val isVerified: Boolean = false,
    val followStatus: FollowStatusEnum = FollowStatusEnum.UNKNOWN,
)
