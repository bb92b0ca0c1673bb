/*
 * Holds its own copy of the selector rows and rebinds every row whenever setItems replaces them.
 * Each holder it creates calls whatever clickListener is set at the time of the tap, so the
 * listener can be assigned or swapped after rows already exist.
 */
package com.priberio.mobileeditor.ui.dialog

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectItemRecyclerViewAdapter :
    RecyclerView.Adapter<SelectItemViewHolder>() {

    var clickListener: SelectItemClickListener? = null

    private val mItems = arrayListOf<SelectItem>()

    /**
     * The list is replaced as a whole, so every row is refreshed instead of sending per-item
     * change notices.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: Iterable<SelectItem>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectItemViewHolder {
        return SelectItemViewHolder.newInstance(parent) {
            clickListener?.onSelectItemClick(it)
        }
    }

    override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {
        // An out-of-range position leaves the holder showing whatever it showed before.
        val item = mItems.getOrNull(position) ?: return
        holder.bind(item)
    }

    override fun getItemCount() = mItems.size

}
