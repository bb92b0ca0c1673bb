/*
 * Draws another view's content into this view's own canvas, shifted by the offset that
 * otherPositionRelativeThis writes into point. Setting overView triggers a redraw, and while it is
 * null onDraw draws only what the base View draws.
 */
package com.priberio.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.priberio.core.extensions.otherPositionRelativeThis

class TintUnderView: View {
    var overView: View? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reused on every draw, so onDraw allocates no new Point.
     */
    private val point = Point()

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

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        overView?.let { view ->
            otherPositionRelativeThis(view, point)
            canvas?.translate(point.x.toFloat(), point.y.toFloat())
            view.draw(canvas)
        }
    }
}
