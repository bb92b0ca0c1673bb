/*
 * Pairs a user id with a follow status; neither has a default.
 */
package com.priberio.android.model.subs

import com.priberio.authorization.core.network.FollowStatusEnum

data class AddOrRemoveSubModel(
    val userId: String,
    val followStatus: FollowStatusEnum
)
