/*
 * Declares the contract for a view that places node views at Ceil positions given by column and
 * row, sizes and spaces them in pixels, and keeps NodeBind links between pairs of Ceil positions.
 */
package com.priberio.mobileeditor.ui

import android.view.View

interface GridGraphViewApi {

    data class Ceil (
        val column: Int,
        val row: Int
    )

    data class NodeSize(
        val widthPixels: Int,
        val heightPixels: Int
    )

    data class NodeMargins(
            val verticalPixels: Int,
            val horizontalPixels: Int
    )

    var nodeSize: NodeSize
    var nodeMargins: NodeMargins
    val nodes: Collection<NodeViewHolder>
    val nodeBinds: Collection<NodeBind>


    fun addNode(node: View, ceil: Ceil)
    fun removeNodeByCeil(ceil: Ceil): Boolean
    fun addNodeBind(nodeBind: NodeBind)
    fun removeNodeBind(nodeBind: NodeBind): Boolean
    fun clearNodeBinds()
    fun clear()
}
