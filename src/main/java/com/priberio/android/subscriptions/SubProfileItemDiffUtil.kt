/*
 * Tells the list differ which profile rows are the same row and when a row must be redrawn.
 */
package com.priberio.android.subscriptions

import androidx.recyclerview.widget.DiffUtil

/**
 * Profile rows are the same item when their ids match; any shown field that differs rebinds the row.
 */
class SubProfileItemDiffUtil : DiffUtil.ItemCallback<SubProfileItem>() {
    override fun areItemsTheSame(oldItem: SubProfileItem, newItem: SubProfileItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Only these five fields count. For example, a row with the same id and a new followStatus is
     * rebound in place, while a change in any other field leaves it as is.
     */
    override fun areContentsTheSame(oldItem: SubProfileItem, newItem: SubProfileItem): Boolean =
        oldItem.username == newItem.username &&
            oldItem.fullName == newItem.fullName &&
            oldItem.avatarUrl == newItem.avatarUrl &&
            oldItem.isVerified == newItem.isVerified &&
            oldItem.followStatus == newItem.followStatus
}
