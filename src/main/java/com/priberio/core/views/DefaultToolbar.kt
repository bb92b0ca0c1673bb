package com.priberio.core.views

import android.content.Context
import android.util.AttributeSet

/**
 * The usual header: its start button is a back arrow.
 */
class DefaultToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    override val startIcon: Int
        get() = androidx.appcompat.R.drawable.abc_ic_ab_back_material
}
