/*
 * A paging adapter for feed comments that mixes three row kinds: reviews, ad rows and one trailing
 * load-state row. A Review whose id is -1 is shown as a banner ad instead of a review. The load
 * row exists only while setLoadState holds a state other than null or SUCCESS. getItemViewType
 * picks the type that onCreateViewHolder turns into a holder, and onBindViewHolder then dispatches
 * by holder class.
 */
package com.priberio.android.feed.comments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.reviews.ReviewDiffUtil
import com.priberio.android.utils.date.DateFormatter
import com.priberio.core.images.ImageLoader
import com.priberio.core.models.LoadState
import com.priberio.core.models.LoadStatus
import com.priberio.core.utils.LoadStateViewHolder

class FeedCommentsAdapter(
    private val authorClick: (String?) -> Unit,
    private val retry: () -> Unit,
    var dateFormatter: DateFormatter,
    var adsHelper: AdsHelper,
    var imageLoader: ImageLoader
) : PagingDataAdapter<Review, RecyclerView.ViewHolder>(ReviewDiffUtil()) {

    /**
     * Last state passed to setLoadState; null or SUCCESS means no load row is shown.
     */
    private var loadState: LoadState? = null

    override fun getItemCount(): Int {
        // Adds one to the paged count while the load row is shown, so 20 reviews plus a loading
        // state give 21 rows.
        val hasExtraRow = if (hasLoadItem()) 1 else 0
        return super.getItemCount() + hasExtraRow
    }

    override fun getItemViewType(position: Int): Int {
        val hasExtraRow = if (hasLoadItem()) 1 else 0
        // The load row lies past the paged items, so it must be checked before getItem
        if (hasExtraRow > 0 && position == super.getItemCount()) {
            return ITEM_TYPE_LOAD
        }
        // getItem can return null for a row not yet loaded. Such rows are typed as reviews, and
        // onBindViewHolder then leaves them unbound.
        val item = getItem(position)
        // An id of -1 marks an ad slot placed among the reviews.
        return if (item != null && item.id == -1) {
            ITEM_TYPE_AD
        } else {
            ITEM_TYPE_REVIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedCommentsViewHolder -> {
                val item = getItem(position)
                if (item != null) {
                    holder.bind(authorClick, item)
                }
            }

            is LoadStateViewHolder -> {
                holder.bind(loadState)
            }

            is CommentsAdViewHolder -> {
                holder.bind()
            }

            else -> throw IllegalArgumentException("Unsupported holder $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_REVIEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_review_item, parent, false)
                FeedCommentsViewHolder(view, dateFormatter, imageLoader)
            }

            ITEM_TYPE_AD -> {
                CommentsAdViewHolder.create(parent, adsHelper)
            }

            ITEM_TYPE_LOAD -> {
                LoadStateViewHolder.create(parent, retry)
            }

            else -> throw IllegalArgumentException("Unsupported item type $viewType")
        }
    }

    /**
     * The row count is compared before and after, so the load row is inserted, removed or, when it
     * stays, changed once. With 20 reviews, going from null to a loading state inserts at index 20.
     */
    fun setLoadState(loadState: LoadState?) {
        val hadExtraRow = hasLoadItem()
        this.loadState = loadState
        val hasExtraRow = hasLoadItem()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() leaves out the load row, so it equals the load row's index
                // in all three notify calls.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow) {
            notifyItemChanged(super.getItemCount())
        }
    }

    private fun hasLoadItem(): Boolean {
        // The safe call is needed because loadState is a mutable property and cannot be smart cast
        // after the null check.
        return loadState != null && loadState?.status != LoadStatus.SUCCESS
    }

    companion object {
        /**
         * View type values shared by getItemViewType and onCreateViewHolder; they only need to
         * differ from each other.
         */
        const val ITEM_TYPE_REVIEW = 1
        const val ITEM_TYPE_LOAD = 2
        const val ITEM_TYPE_AD = 4
    }
}
