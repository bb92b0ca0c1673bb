/*
 * Diffs Stories rows: a matching id means the same row, so it moves instead of being removed and
 * inserted, and equals then decides whether the row rebinds.
 */
package com.priberio.android.notification.stories

import androidx.recyclerview.widget.DiffUtil
import com.priberio.android.model.notification.Stories

/**
 * Stories are the same item when their ids match; a changed title, cover, pages or watched flag
 * rebinds it.
 */
class StoriesAggregatedModelsDiffUtil : DiffUtil.ItemCallback<Stories>() {
    override fun areItemsTheSame(oldItem: Stories, newItem: Stories): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Stories, newItem: Stories): Boolean = oldItem == newItem
}
