/*
 * Immutable row state for the node list; a null chapterNodeId marks a blank slot.
 */
package com.priberio.android.liteeditor.node

data class NodeItemModel(
    val position: Int,
    val title: String = "",
    val isDeletable: Boolean = true,
    val chapterNodeId: Int? = null,
)
