/*
 * Click callbacks from node rows; every method has an empty default body, so implementers override
 * only what they need.
 */
package com.priberio.android.liteeditor.node

interface NodeItemOnClickListener {
    fun onBlankNodeClick(nodeItemModel: NodeItemModel) {}
    fun onNodeItemNextClick(nodeItemModel: NodeItemModel) {}
    fun onNodeItemEditClick(nodeItemModel: NodeItemModel) {}
    fun onNodeItemDeleteClick(nodeItemModel: NodeItemModel) {}
}
