/*
 * A LinearLayout that runs an optional callback after each measure pass, so outside code can react
 * once the layout and its children have measured sizes.
 */
package com.priberio.player.sdk.android.defaultplayer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MeasureLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    var onMeasureCallback: (() -> Unit)? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs after super.onMeasure, so measured sizes are already set when the callback reads
        // them. The parent may measure several times per layout, so the callback can fire
        // repeatedly.
        onMeasureCallback?.invoke()
    }
}
