/*
 * Frame layout that measures itself to a 9:16 portrait box inside the space offered, and measures
 * its children to exactly that box.
 */
package com.priberio.mobileeditor.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * Frame that keeps a 9:16 portrait shape: it takes the full width it is given and a height of
 * 16/9 of it, or, if that does not fit, the full height and 9/16 of it as width.
 */
class PortraitFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        var portraitWidth = width
        var portraitHeight = (width * 16f / 9f).roundToInt()
        // An unspecified height is treated as unlimited, so the width-based height is kept. For
        // example, width 900 gives height 1600; with only 1200 allowed, the box becomes 1200 high
        // and 675 wide.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && portraitHeight > height) {
            portraitHeight = height
            portraitWidth = (height * 9f / 16f).roundToInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(portraitWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(portraitHeight, MeasureSpec.EXACTLY),
        )
    }
}
