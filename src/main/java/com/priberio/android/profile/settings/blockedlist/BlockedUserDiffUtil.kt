/*
 * DiffUtil callback for blocked-user lists: rows match by userId, and a matched row is rebound
 * only when equals reports a change, so an edited user updates in place.
 */
package com.priberio.android.profile.settings.blockedlist

import androidx.recyclerview.widget.DiffUtil
import com.priberio.android.model.block.BlockedUser

/**
 * Blocked users are the same row when their user ids match.
 */
class BlockedUserDiffUtil : DiffUtil.ItemCallback<BlockedUser>() {
    override fun areItemsTheSame(oldItem: BlockedUser, newItem: BlockedUser): Boolean =
        oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: BlockedUser, newItem: BlockedUser): Boolean = oldItem == newItem
}
