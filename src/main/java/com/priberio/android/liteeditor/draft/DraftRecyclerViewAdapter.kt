/*
 * RecyclerView adapter that shows DraftListItemModel rows through DraftViewHolder. Each holder
 * gets the shared image loader and click listener when it is created. It keeps its own copy of the
 * list, which only setItems replaces.
 */
package com.priberio.android.liteeditor.draft

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberio.core.images.ImageLoader

class DraftRecyclerViewAdapter(private val imageLoader: ImageLoader, private val onDraftItemClickListener: OnDraftItemClickListener) :
    RecyclerView.Adapter<DraftViewHolder>() {

    private val items: MutableList<DraftListItemModel> = mutableListOf()

    /**
     * Copies the list so later changes to the caller's list do not affect the adapter. It then
     * redraws every row, because no diff is computed.
     */
    fun setItems(items: List<DraftListItemModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DraftViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftViewHolder {
        return DraftViewHolder.create(parent, imageLoader, onDraftItemClickListener)
    }

    override fun getItemCount() = items.size
}
