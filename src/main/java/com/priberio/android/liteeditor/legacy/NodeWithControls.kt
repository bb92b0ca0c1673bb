/*
 * Holds one Node together with a list of Control values, with data-class equality, copy and
 * toString.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.Node

data class NodeWithControls(
    val node: Node,
    val controls: List<Control>
)
