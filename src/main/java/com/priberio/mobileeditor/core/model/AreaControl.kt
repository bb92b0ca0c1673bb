/*
 * Defines the area kind of control: the shared control fields plus area props, with refNodeId
 * defaulting to null.
 */
package com.priberio.mobileeditor.core.model

import com.priberio.mobileeditor.core.model.props.AreaProps

class AreaControl(
    id: Long,
    nodeId: Long,
    refNodeId: Long? = null,
    layoutParams: LayoutParams,
    val props: AreaProps
) : Control(id, nodeId, refNodeId, layoutParams)
