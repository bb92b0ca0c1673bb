/*
 * Defines the button kind of control: the shared control fields plus button props, with refNodeId
 * defaulting to null.
 */
package com.priberio.mobileeditor.core.model

import com.priberio.mobileeditor.core.model.props.ButtonProps

class ButtonControl(
    id: Long,
    nodeId: Long,
    refNodeId: Long? = null,
    layoutParams: LayoutParams,
    val props: ButtonProps
) : Control(id, nodeId, refNodeId, layoutParams)
