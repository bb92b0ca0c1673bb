/*
 * Builds a light gray drag shadow half the dragged view's size, held at its center;
 * onProvideShadowMetrics sizes the drawable before onDrawShadow paints it.
 */
package com.priberio.mobileeditor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.View

class ShadowBuilder(v: View) : View.DragShadowBuilder(v) {
    private val shadow = ColorDrawable(Color.LTGRAY)

    override fun onProvideShadowMetrics(size: Point, touch: Point) {
        val width = view.width / 2
        val height = view.height / 2

        shadow.setBounds(0, 0, width, height)

        size.set(width, height)

        // A 200 by 100 view gives a 100 by 50 shadow touched at 50, 25.
        touch.set(width / 2, height / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        shadow.draw(canvas)
    }

}
