/*
 * Paints another view, overView, into this view's own canvas, shifted so the copy lines up with
 * where overView sits in the window. Each draw recomputes the offset between the two views' window
 * positions and translates the canvas by it before asking overView to draw. Assigning overView
 * triggers a repaint.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

class TintUnderView : View {

    private val point = Point()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    var overView: View? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        overView?.let {
            overViewPositionRelativeThis(point)

            canvas?.let {
                it.translate(point.x.toFloat(), point.y.toFloat())
            }

            it.draw(canvas)
        }
    }

    fun overViewPositionRelativeThis(point: Point) {

        overView?.let {

            val selfLocation = intArrayOf(0, 0)
            val overLocation = intArrayOf(0, 0)

            this.getLocationInWindow(selfLocation)

            it.getLocationInWindow(overLocation)

            // The offset is overView minus this view, e.g. self at (10, 50) and overView at (30,
            // 120) gives (20, 70); with no overView the point is left unchanged.
            val x = overLocation[0] - selfLocation[0]
            val y = overLocation[1] - selfLocation[1]

            point.set(x, y)
        }
    }
}
