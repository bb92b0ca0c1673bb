/*
 * Puts a horizontal gradient shader on the inherited paint each time the size changes.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

/**
 * A [TwoSideProgressBar] whose bar fades from transparent at both ends to its colour in the middle.
 */
class GradientTwoSideProgressBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TwoSideProgressBar(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With no positions given, the colours are spread evenly: transparent at x 0, defaultColor
        // at w/2 and transparent at w. CLAMP keeps the end colours beyond the edges.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            intArrayOf(Color.TRANSPARENT, defaultColor, Color.TRANSPARENT),
            null,
            Shader.TileMode.CLAMP
        )
    }
}
