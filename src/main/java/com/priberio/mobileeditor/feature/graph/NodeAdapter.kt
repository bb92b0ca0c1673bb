/*
 * Shows graph nodes in a RecyclerView. setItems replaces the whole list, and each holder shows
 * either the filled cover or the empty look, plus the start icon, and sends the node id to
 * onMenuClick on tap.
 */
package com.priberio.mobileeditor.feature.graph

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priberio.core.extensions.setOnClick
import com.priberio.mobileeditor.databinding.ItemNodeBinding
import com.priberio.mobileeditor.feature.graph.dto.NodeDto

/**
 * Rows of the project's nodes: the cover when the node has a video, the empty look otherwise, and
 * the start mark on the start node. Tapping a row asks for the node's menu.
 */
class NodeAdapter(
    private val onMenuClick: (nodeId: Long) -> Unit,
) : RecyclerView.Adapter<NodeAdapter.NodeViewHolder>() {

    private val items = mutableListOf<NodeDto>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(nodes: List<NodeDto>) {
        // Copies the nodes into the adapter's own list, so later changes to the caller's list do
        // not show until the next setItems.
        items.clear()
        items.addAll(nodes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder =
        NodeViewHolder(ItemNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class NodeViewHolder(
        private val binding: ItemNodeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(node: NodeDto) = with(binding) {
            // A node marked empty shows the empty look even when it has a cover uri, and isEmpty
            // false with a null cover also shows the empty look.
            val hasCover = !node.isEmpty && node.coverUri != null
            nodeFilled.isVisible = hasCover
            nodeEmpty.isVisible = !hasCover
            nodeCover.setImageURI(node.coverUri?.let { Uri.parse(it) })
            nodeStartIcon.isVisible = node.isStart
            // Set again on every bind because holders are reused for other nodes.
            root.setOnClick { onMenuClick(node.id) }
        }
    }
}
