/*
 * Feeds credit sections to a RecyclerView and adds one footer row after them. setCaptions replaces
 * the backing list and rebinds everything. The count, the view type and the binding all compare
 * the position with the list size, so the footer is always the last row.
 */
package com.priberio.android.captions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R

class CaptionsAdapter(private val mContext: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_FOOTER_VIEW = 1
    }

    private var captions: MutableList<Caption> = mutableListOf()

    override fun getItemCount(): Int {
        // The footer is counted even with no captions, so an empty list still shows one row: size
        // 0 gives 1, size 3 gives 4.
        return if (captions.size == 0) 1 else captions.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The position equal to the list size is the footer, so with three captions it is position
        // 3. Other rows get the default type.
        return if (position == captions.size) VIEW_TYPE_FOOTER_VIEW else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as? CaptionsViewHolder)?.bind(captions[position])
        (holder as? CaptionFooterViewHolder)?.bind(mContext)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_FOOTER_VIEW) {
            val footerView: View = LayoutInflater.from(parent.context).inflate(R.layout.captions_footer_item, parent, false)
            CaptionFooterViewHolder(footerView)
        }
        else {
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.captions_item, parent, false)
            CaptionsViewHolder(itemView)
        }

    }

    fun setCaptions(movies: Iterable<Caption>?) {
        captions.clear()
        movies?.let { captions.addAll(it) }
        notifyDataSetChanged()
    }

}
