/*
 * Feeds paged notifications into a RecyclerView and adds one footer row that shows the current
 * load state. The footer exists only while a load state is set and its status is not SUCCESS. Item
 * count, view types and setLoadState all follow that rule, and the footer sits at the index just
 * past the paged items.
 */
package com.priberio.android.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.model.notification.Notification
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter
import com.priberio.core.models.LoadState
import com.priberio.core.models.LoadStatus
import com.priberio.core.utils.LoadStateViewHolder

/**
 * Adapter for paginated notification
 */
class PaginationNotificationAdapter(
    var imageUriFormatter: ImageUriFormatter,
    var imageLoader: ImageLoader,
    private val click: (notification: Notification) -> Unit,
    private val retry: () -> Unit,
) : PagingDataAdapter<Notification, RecyclerView.ViewHolder>(NotificationDiffUtil()) {

    private var loadState: LoadState? = null

    /**
     * With 20 paged items and a non-success load state, the count is 21, and position 20 gets
     * ITEM_TYPE_LOAD.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasLoadItem()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (hasLoadItem() && position == super.getItemCount()) {
        ITEM_TYPE_LOAD
    } else {
        ITEM_TYPE_NOTIFICATION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> getItem(position)?.let {
                holder.bind(it)
            }
            is LoadStateViewHolder -> {
                holder.bind(loadState)
            }
            else -> throw IllegalArgumentException("Unsupported holder $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_LOAD -> LoadStateViewHolder.create(parent, retry)
        ITEM_TYPE_NOTIFICATION -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.notification_item, parent, false)

            view.tag = view.context.getString(R.string.notification_click)

            NotificationViewHolder(view, imageUriFormatter, imageLoader, click)
        }
        else -> throw IllegalArgumentException("Unsupported item type $viewType")
    }

    /**
     * To set load state
     */
    fun setLoadState(loadState: LoadState?) {
        // Footer presence is checked before and after the state change, so RecyclerView gets
        // exactly one event. Moving from a non-success state to SUCCESS removes the row at
        // super.getItemCount(), the reverse inserts it, and a footer that stays is just rebound.
        val hasLoadItem = hasLoadItem()
        this.loadState = loadState
        if (hasLoadItem != hasLoadItem()) {
            if (hasLoadItem) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasLoadItem) {
            notifyItemChanged(super.getItemCount())
        }
    }

    private fun hasLoadItem(): Boolean = loadState?.let { it.status != LoadStatus.SUCCESS } ?: false

    companion object {
        const val ITEM_TYPE_NOTIFICATION = 1
        const val ITEM_TYPE_LOAD = 2
    }
}
