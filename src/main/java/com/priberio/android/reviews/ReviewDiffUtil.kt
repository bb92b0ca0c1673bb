/*
 * Tells the list differ that two reviews are the same item when their ids match, and that the row
 * is unchanged only when strongEquals reports them equal.
 */
package com.priberio.android.reviews

import androidx.recyclerview.widget.DiffUtil

import com.priberio.android.model.likesreviews.Review

class ReviewDiffUtil : DiffUtil.ItemCallback<Review>() {

    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean =
        oldItem.strongEquals(newItem)
}
