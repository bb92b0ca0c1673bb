/*
 * Draws a ring-shaped stroked arc plus a horizontal line along its bottom, both colored and sized
 * from percent. onSizeChanged derives the radius and arc bounds from the height, so it must run
 * before onDraw uses them. onDraw rebuilds the shared path on every frame. Below 70 percent the
 * arc shrinks, and from 70 to 100 the line grows.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.priberio.android.R

class HpLineView : View {
    private var radius: Int = 0
    private var rect: RectF = RectF()
    private var paint: Paint = Paint()
    /**
     * Fill level from 0 to 100; any value of 70 or more keeps the arc full, and the part above 70
     * drives the bottom line.
     */
    private var percent: Float = 100f
    private var center: Point = Point()
    private var innerRect: RectF = RectF()
    private var outerRect: RectF = RectF()

    val path: Path = Path()

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        paint.run {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.hp_lin_width).toFloat()
            color = Color.WHITE
            isAntiAlias = true
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val curAngle = 70f.coerceAtMost(percent)

        // Red stays at 255 while green and blue scale with percent: 100 gives white, 50 gives
        // (255, 127, 127) and 0 gives pure red.
        paint.color = Color.rgb(255, (255f * percent / 100f).toInt(), (255f * percent / 100f).toInt())

        path.run {
            // Each draw builds the arc again from an empty path.
            reset()
            // The arc always ends at 340 degrees and step moves only its start; for example,
            // percent 35 gives step 125, sweep 125 and start 215.
            val step = 250f - (curAngle / 70f * 250f)
            val sweepAngle1 = 250f - step
            val startAngle = 90f + step
            val sweepAngle2 = sweepAngle1 * -1f


            arcTo(outerRect, startAngle, sweepAngle1)
            arcTo(innerRect, startAngle + sweepAngle1, sweepAngle2)
            close()
        }

        canvas.drawPath(path, paint)

        // The line grows from the center x toward the right edge as percent goes from 70 to 100;
        // for example, width 300, radius 50 and percent 85 give 250 * 0.5 = 125.
        val indentLineEnd = ((measuredWidth - radius) * ((percent - 70f).coerceAtLeast(0f) / 30f))

        //draw  end line
        canvas.drawLine(
            radius.toFloat(),
            radius * 2 - paint.strokeWidth,
            radius + indentLineEnd, radius * 2 - paint.strokeWidth,
            paint
        )


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius comes from the height only, and the arc bounds are inset by the stroke width
        // so the stroke stays inside the view.
        radius = h / 2
        rect.set(0f, 0f, 2 * radius.toFloat(), 2 * radius.toFloat())
        center = Point(radius, radius)
        val radius2 = radius - paint.strokeWidth
        outerRect = RectF(
            center.x - radius2,
            center.y - radius2,
            center.x + radius2,
            center.y + radius2
        )
        innerRect = RectF(
            center.x - radius2,
            center.y - radius2,
            center.x + radius2,
            center.y + radius2
        )
    }
}
