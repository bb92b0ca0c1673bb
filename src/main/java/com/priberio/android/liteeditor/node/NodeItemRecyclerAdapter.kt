/*
 * Feeds a RecyclerView with one row per NodeItemModel in items, optionally followed by a single
 * add row at position items.size. Item rows are bound by NodeItemViewHolder and forward clicks to
 * the listener, while the add row calls the supplied no-argument callback. setItems replaces the
 * whole list and refreshes every row, whereas toggling showAddButton inserts or removes only the
 * trailing row.
 */
package com.priberio.android.liteeditor.node

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R

class NodeItemRecyclerAdapter(
    private val nodeItemOnClickListener: NodeItemOnClickListener,
    private val onAddButtonNodeClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<NodeItemModel> = mutableListOf()

    var showAddButton: Boolean = false
        set(value) {
            // Only a real change notifies the adapter; the trailing row always sits at index
            // items.size, so with 3 items the add row is inserted or removed at 3.
            if (value && !field) {
                field = value
                notifyItemInserted(items.size)
            } else if (!value && field) {
                field = value
                notifyItemRemoved(items.size)
            }
        }

    @IntDef(
        VIEW_ITEM,
        VIEW_ADD
    )
    annotation class ViewType

    override fun getItemCount(): Int {
        return items.size + (if (showAddButton) 1 else 0)
    }

    @ViewType
    override fun getItemViewType(position: Int): Int {
        // A position equal to items.size is the add row; it only occurs when showAddButton adds
        // that extra count in getItemCount.
        return if (position == items.size) VIEW_ADD else VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is AddNodeItemViewHolder && holder is NodeItemViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, @ViewType viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_node_setup, parent, false)
                NodeItemViewHolder(view, nodeItemOnClickListener)
            }
            VIEW_ADD -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_node_add, parent, false)
                AddNodeItemViewHolder(view, onAddButtonNodeClickListener)
            }
            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }

    /**
     * Clears before adding, so duplicates from an earlier call never linger; an empty iterable
     * leaves only the optional add row.
     */
    fun setItems(nodes: Iterable<NodeItemModel>) {
        items.clear()
        items.addAll(nodes)
        notifyDataSetChanged() // Note: inefficient, all items are rebound; if performance matters, use DiffUtil
    }

    companion object {
        const val VIEW_ITEM = 0
        const val VIEW_ADD = 1
    }
}
