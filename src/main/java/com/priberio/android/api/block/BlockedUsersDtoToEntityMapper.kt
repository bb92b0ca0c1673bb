/*
 * Builds a BlockedUser from a Profile with the given blocking date and turns a null avatar URL
 * into an empty string.
 */
package com.priberio.android.api.block

import com.priberio.android.model.block.BlockedUser
import com.priberio.authorization.core.model.Profile

fun Profile.toBlockedUser(blockingDate: String): BlockedUser = BlockedUser(
    userId = id,
    avatarUrl = avatarUrl.orEmpty(),
    fullName = fullName,
    username = username,
    blockingDate = blockingDate
)
