/*
 * View group that sizes and places children from ratio params. onMeasure gives each child an exact
 * size from its width and height ratios, and onLayout puts the child's top-left corner at the x
 * and y ratios of the layout's own size.
 */
package com.priberio.player.sdk.android.defaultplayer.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Places each child by fractions of this layout's size: x and y of its top-left corner, width and
 * height. A child added without such params fills the layout.
 */
class RatioCoordinateLayout(context: Context) : ViewGroup(context) {

    class RatioCoordinateLayoutParams(
        val x: Double,
        val y: Double,
        val widthRatio: Double,
        val heightRatio: Double
    ) : ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        RatioCoordinateLayoutParams(0.0, 0.0, 1.0, 1.0)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is RatioCoordinateLayoutParams

    /**
     * Any foreign params are replaced by full-size defaults, so their values are dropped.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams =
        generateDefaultLayoutParams()

    /**
     * Fallback for a child whose params are not ratio params, matching the default of a full-size
     * child.
     */
    private fun View.ratioParams() = layoutParams as? RatioCoordinateLayoutParams
        ?: RatioCoordinateLayoutParams(0.0, 0.0, 1.0, 1.0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the offered sizes are used, whatever the spec mode, and the layout always takes
        // them as its own size.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.ratioParams()
            child.measure(
                MeasureSpec.makeMeasureSpec((width * params.widthRatio).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((height * params.heightRatio).toInt(), MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.ratioParams()
            // Fractions are truncated, so x 0.25 on a 1080 px wide layout gives left 270, and x
            // 0.333 gives 359.
            val left = (width * params.x).toInt()
            val top = (height * params.y).toInt()
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
