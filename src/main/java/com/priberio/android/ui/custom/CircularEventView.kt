/*
 * Draws a filled ring sector that starts at the top and sweeps clockwise in proportion to progress
 * over max. Construction reads stroke width, progress, colour and bounds from XML attributes and
 * builds the fill paint. onMeasure forces a square size and sizes an outer rectangle and an inset
 * inner one, and onDraw traces the sector between them. The rectangles are sized only in
 * onMeasure, so drawing relies on a measure pass having run first.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.priberio.android.R

class CircularEventView : View {

    private var min = 0

    private var max = 100

    private var strokeWidth = 4f

    /**
     * Each assignment repaints at once; the value is not clamped here but compared with max in
     * onDraw.
     */
    @Keep
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var color = Color.DKGRAY

    private var foregroundPaint: Paint? = null
    private var rectF: RectF? = null
    private var rectF2: RectF? = null
    private val path = Path()

    private fun init(context: Context, attrs: AttributeSet?) {
        rectF = RectF()
        rectF2 = RectF()
        color = ContextCompat.getColor(context, R.color.long_tap_view_circle_background)


        if (attrs != null) {
            // Attributes are read by position in the CircleProgressBar styleable array, so each
            // index must match that array's order; the finally block recycles the TypedArray even
            // if a read throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0)
            try {
                strokeWidth = typedArray.getDimension(3, strokeWidth)
                progress = typedArray.getFloat(2, progress)
                color = typedArray.getInt(4, color)
                min = typedArray.getInt(1, min)
                max = typedArray.getInt(0, max)
            } finally {
                typedArray.recycle()
            }
        }

        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.long_tap_view_circle_background)
        }

        val foreground = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL_AND_STROKE
        }

        foreground.color = color

        foregroundPaint = foreground
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: progress 25 with max 100 gives 90 degrees; any progress above max stops at a
        // full 360.
        val angle = (360 * progress / max).coerceAtMost(360f)

        path.reset()

        val rectF = rectF
        val rectF2 = rectF2

        if (rectF != null && rectF2 != null) {
            // Ring sector: outer arc forward from the top, inner arc back
            path.arcTo(rectF, -90f, angle)
            path.arcTo(rectF2, -90f + angle, -angle)
            path.close()
            canvas.drawPath(path, foregroundPaint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        var width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        // Both sides take the smaller measure, e.g. 300 by 200 becomes 200 by 200.
        width = width.coerceAtMost(height)
        height = width

        setMeasuredDimension(width, height)

        val rectF = rectF
        val rectF2 = rectF2

        if (rectF != null && rectF2 != null) {
            rectF.set(0f, 0f, width.toFloat(), height.toFloat())
            // The inner bounds are inset by strokeWidth on every side, so the ring is strokeWidth
            // thick: a 200 px side with 4 gives 4 to 196.
            rectF2.set(0 + strokeWidth, 0 + strokeWidth, width.toFloat() - strokeWidth, height.toFloat() - strokeWidth)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }
}
