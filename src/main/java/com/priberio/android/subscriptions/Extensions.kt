/*
 * Turns sub-profiles into SubProfileItem values for paged lists. The Flow extension runs each
 * emitted PagingData through the PagingData extension, which wraps every profile with the same
 * actions map; toSubProfileItem makes a detached copy instead.
 */
package com.priberio.android.subscriptions

import androidx.paging.PagingData
import androidx.paging.map
import com.priberio.android.model.subs.SubProfile
import com.priberio.authorization.core.network.FollowStatusEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun PagingData<SubProfile>.syncWithActions(actionsMap: Map<String, FollowStatusEnum>): PagingData<SubProfileItem> =
    this.map { subProfile -> DynamicSubProfileItem(subProfile, actionsMap) }

/**
 * With an actions map holding "42" to X and a profile 42 whose own status is Y, this copy keeps Y,
 * while a wrapped item would show X.
 */
internal fun SubProfile.toSubProfileItem(): SubProfileItem =
    CommonSubProfileItem(
        id,
        username,
        fullName,
        avatarUrl,
        isVerified,
        followStatus
    )

fun Flow<PagingData<SubProfile>>.syncWithActions(actionsMap: Map<String, FollowStatusEnum>): Flow<PagingData<SubProfileItem>> =
    map { it.syncWithActions(actionsMap) }
