/*
 * Shows paged SubProfileItem data in a RecyclerView, inflating profile_list_item for each row and
 * leaving all rendering to SubsListViewHolder. Every holder gets the same context, image loader,
 * click listener and follow-change callback, plus the flag that decides whether follow status may
 * be changed. SubProfileItemDiffUtil compares items when new pages arrive.
 */
package com.priberio.android.subscriptions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.priberio.android.R
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.images.ImageLoader

class SubsListAdapter(
        var context: Context,
        private val onSubProfileItemClickListener: SubProfileItemClickListener,
        private val canChangeFollowStatus: Boolean,
        private val followChangedCallback: (String?, FollowStatusEnum) -> Unit,
        var imageLoader: ImageLoader
) : PagingDataAdapter<SubProfileItem, SubsListViewHolder>(SubProfileItemDiffUtil()) {

    override fun onBindViewHolder(holder: SubsListViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for a placeholder position, and that null is
        // passed to bind unchanged.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsListViewHolder {
        // The parent is passed so the layout's params apply, but attachToRoot is false because the
        // RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_list_item, parent, false)
        return SubsListViewHolder(context, view, imageLoader, canChangeFollowStatus, onSubProfileItemClickListener, followChangedCallback)
    }
}
