/*
 * Singleton node-menu entry that is always enabled, since it takes NodeMenuItem's default
 * isEnabled of true.
 */
package com.priberio.mobileeditor.feature.graph.dto

import com.priberio.mobileeditor.R

object EditNodeMenuItem : NodeMenuItem() {
    override val titleId: Int get() = R.string.editor_node_edit
    override val iconId: Int get() = R.drawable.ic_line_start
}
