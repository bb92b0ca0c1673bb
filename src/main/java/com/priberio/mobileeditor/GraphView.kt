/*
 * Pans a drawing area by finger drags. Each move event adds the distance since the last touch to
 * pending offsets and calls invalidate. onDraw then translates the canvas by the visibleRect
 * origin combined with those offsets, writes the same shift into visibleRect and clears the
 * offsets. onMeasure resets visibleRect to the measured size at the origin, which drops any shift
 * kept so far. A scale gesture detector sees every touch event but declines each pinch at its
 * start.
 */
package com.priberio.mobileeditor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.priberio.core.extensions.logD

class GraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /**
     * The intervals alternate a 0.25 px dash with a 20 px gap; with the round cap set in onDraw,
     * each dash draws as a small dot.
     */
    private val effect = DashPathEffect(floatArrayOf(0.25f, 20f), 0f)

    private var horizontalOffset = 0f
    private var verticalOffset = 0f
    private var visibleRect = RectF()
    private var emptyNodeBitmap: Drawable? = null

    private val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector?): Boolean {
            return true
        }

        // Returning false tells the detector not to follow this gesture, so onScale is not reached
        // for it.
        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
            return false
        }

        override fun onScaleEnd(detector: ScaleGestureDetector?) {
        }

    })

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The sign of each offset depends on whether the current left or top edge is past it: with
        // left 0 and an offset of 30 the canvas moves 30, and with left 30 and an offset of 10 it
        // moves 20.
        canvas.translate(
            visibleRect.left + if (visibleRect.left > horizontalOffset) horizontalOffset * -1 else horizontalOffset
        ,visibleRect.top + if (visibleRect.top > verticalOffset) verticalOffset * -1 else verticalOffset)

        // All four arguments are computed from the old edges before set runs, and right and bottom
        // reuse the left and top tests, so the rect keeps its size.
        visibleRect.set(
            visibleRect.left + if (visibleRect.left > horizontalOffset) horizontalOffset * -1 else horizontalOffset,
            visibleRect.top + if (visibleRect.top > verticalOffset) verticalOffset * -1 else verticalOffset,
            visibleRect.right + if (visibleRect.left > horizontalOffset) horizontalOffset * -1 else horizontalOffset,
            visibleRect.bottom + if(visibleRect.top > verticalOffset) verticalOffset * -1 else verticalOffset
        )
        // The shift now stands in visibleRect, so the next draw does not add it again.
        horizontalOffset = 0f
        verticalOffset = 0f

        paint.pathEffect = effect
        paint.color = Color.parseColor("#333639")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
        paint.strokeCap = Paint.Cap.ROUND

        // Fixed bounds in canvas coordinates, drawn after the translate, so the drawable follows
        // the pan.
        emptyNodeBitmap?.setBounds(200, 200, 400, 400)
        emptyNodeBitmap?.draw(canvas)
    }

    private var isDragging = false

    // The last touch position of the drag.
    private var dX = 0f
    private var dY = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        visibleRect.set(
            0.0f, 0.0f,
            MeasureSpec.getSize(widthMeasureSpec).toFloat(),
            MeasureSpec.getSize(heightMeasureSpec).toFloat(),
        )

        logD { "onMeasure: ${visibleRect.left} ${visibleRect.top} ${visibleRect.right} ${visibleRect.bottom}" }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        scaleGestureDetector.onTouchEvent(event)

        // Each move adds the distance from the last touch position to the offset that the next
        // draw applies.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            dX = event.x
            dY = event.y
        }

        if (event?.action == MotionEvent.ACTION_MOVE) {
            horizontalOffset += event.x - dX
            verticalOffset += event.y - dY
            dX = event.x
            dY = event.y

            invalidate()
        }

        // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true
    }

}
