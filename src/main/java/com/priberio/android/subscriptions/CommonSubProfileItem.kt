/*
 * Keeps a fixed copy of each profile field, so later changes to any actions map never alter its
 * follow status.
 */
package com.priberio.android.subscriptions

import com.priberio.authorization.core.network.FollowStatusEnum

internal class CommonSubProfileItem(
    override val id: String,
    override val username: String,
    override val fullName: String?,
    override val avatarUrl: String?,
    override val isVerified: Boolean,
    override val followStatus: FollowStatusEnum
) : SubProfileItem
