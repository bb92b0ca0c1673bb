/*
 * A LinearLayout fixed to vertical orientation.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The vertical list that holds the player's game settings rows.
 */
class SettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Set in init after the superclass reads its attributes, so it overrides any orientation
        // given in XML.
        orientation = VERTICAL
    }
}
