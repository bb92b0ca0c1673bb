package com.priberio.mobileeditor.feature.graph.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Items are enabled unless a subclass passes false to this constructor.
 */
sealed class NodeMenuItem(val isEnabled: Boolean = true) {
    /**
     * Title and icon of the item's row in the node menu.
     */
    @get:StringRes
    abstract val titleId: Int

    @get:DrawableRes
    abstract val iconId: Int
}
