/*
 * Unlike the edit entry, a class, so each instance passes its own isEnabled flag up to
 * NodeMenuItem, true by default.
 */
package com.priberio.mobileeditor.feature.graph.dto

import com.priberio.mobileeditor.R

class RemoveNodeMenuItem(isEnabled: Boolean = true) : NodeMenuItem(isEnabled) {
    override val titleId: Int get() = R.string.editor_node_delete
    override val iconId: Int get() = R.drawable.ic_line_finish
}
