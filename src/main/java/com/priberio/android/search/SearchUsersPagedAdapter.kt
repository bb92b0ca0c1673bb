/*
 * Shows search-result users in a PagingDataAdapter using SubProfileItem rows, reusing the
 * subscriptions list's view holder and diff callback. Paging delivers the pages,
 * SubProfileItemDiffUtil decides row identity during updates, and every row shares the same image
 * loader and click listener.
 */
package com.priberio.android.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.priberio.android.R
import com.priberio.android.subscriptions.SubProfileItem
import com.priberio.android.subscriptions.SubProfileItemClickListener
import com.priberio.android.subscriptions.SubProfileItemDiffUtil
import com.priberio.android.subscriptions.SubsListViewHolder
import com.priberio.core.images.ImageLoader

/**
 * Paged list of the users found by a search. Rows open the profile; following is not changed here.
 */
class SearchUsersPagedAdapter(
    private val imageLoader: ImageLoader,
    private val onSubProfileItemClickListener: SubProfileItemClickListener
) : PagingDataAdapter<SubProfileItem, SubsListViewHolder>(SubProfileItemDiffUtil()) {

    override fun onBindViewHolder(holder: SubsListViewHolder, position: Int) {
        // getItem also reports the reached position to paging, which can start the next page load.
        // With placeholders it can return null, and that null is passed straight to bind.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsListViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_list_item, parent, false)
        return SubsListViewHolder(parent.context, view, imageLoader, false, onSubProfileItemClickListener)
    }
}
