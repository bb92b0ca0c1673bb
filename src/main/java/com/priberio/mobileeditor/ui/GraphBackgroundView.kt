/*
 * Draws a background grid of dots spaced pointsDistance apart, shifted by offsetX and offsetY so
 * the grid can follow a panned view. The dot size comes from the paint's stroke width, which
 * pointRadius keeps at twice the radius. Each offset is reduced to one grid step before drawing.
 */
package com.priberio.mobileeditor.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.priberio.core.extensions.dpToPx
import kotlin.math.roundToInt
import kotlin.math.sign

class GraphBackgroundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        strokeWidth = dpToPx(2f)
        style = Paint.Style.STROKE
        color = Color.parseColor("#1cffffff")
        isAntiAlias = true
    }

    var pointsDistance: Float by viewFieldDelegate(dpToPx(5f))

    var pointRadius: Float by viewFieldDelegate(
            init = paint.strokeWidth / 2,
            onChange = { paint.strokeWidth = it * 2 }
    )

    var offsetX: Float by viewFieldDelegate(0f)
    var offsetY: Float by viewFieldDelegate(0f)

    var color by viewFieldDelegate(paint.color, onChange = paint::setColor)

    /**
     * Draws one extra row and column before and after the visible span, so the shifted grid leaves
     * no gap at the edges. For example, width 100 and distance 10 give x from -1 to 10.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxX = ((right - left) / pointsDistance).roundToInt()
        val maxY = ((bottom - top) / pointsDistance).roundToInt()

        for (y in -1..maxY) {
            for (x in -1..maxX) {
                val pointX = x * pointsDistance + syncShift(offsetX)
                val pointY = y * pointsDistance + syncShift(offsetY)
                canvas.drawPoint(pointX, pointY, paint)
            }
        }
    }

    // Remainder of the shift that always has the sign of the point distance
    private fun syncShift(shift: Float): Float {
        val s = shift % pointsDistance
        return if (s == 0f || sign(s) == sign(pointsDistance)) {
            s
        } else {
            pointsDistance + s
        }
    }
}
