/*
 * A LinearLayoutManager that rescales every attached child after each scroll along its
 * orientation, according to how far the child's center lies from the list's center. The scale
 * falls linearly from 1 at the center to 1 - shrinkAmount at shrinkDistance of half the list size
 * and stays there beyond it. In horizontal mode each child's bannerImage also gets a grey color
 * filter whose level follows the same scale. Scrolling on the other axis consumes nothing.
 */
package com.priberio.android.ui

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager : LinearLayoutManager {

    // describes the ratio by which the view will be shrunk
    private val shrinkAmount = 0.55f

    // describes the distance over which the effect will take place
    private val shrinkDistance = 0.9f

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // In vertical orientation this returns 0, so no horizontal scroll is consumed.
        if (this.orientation == HORIZONTAL) {
            // Scrolls first, so that child positions already reflect the new offset when the
            // scales are computed.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val centerStart = width / 2f
            // Shrinking spans 90% of half the width. For a 1000 px wide list the center is at 500
            // and the range is 450 px.
            val shrinkStart = centerStart * shrinkDistance
            val shrinkRange = shrinkStart
            val scaleRange = 1f - shrinkAmount

            for (i in 0 until childCount) {
                val child = getChildAt(i)

                val distanceFromCenter = abs(centerStart - (getDecoratedRight(child!!) + getDecoratedLeft(child)) / 2f)
                // Simplifies to 1 - 0.55 * min(range, d) / range. With a range of 450 and a child
                // centered at 725, d is 225 and the scale is 1 - 0.275 = 0.725. Any child 450 px
                // or more from the center gets 0.45.
                val scale = 1f + ((scaleRange - 1f) * (min(shrinkRange, distanceFromCenter) - 0) / (shrinkRange - 0))

                child.scaleX = scale
                child.scaleY = scale
                // Each child layout must contain a bannerImage view, since the result is used
                // without a null check.
                val bannerImage = child.findViewById<ImageView>(R.id.bannerImage)
                // The grey level follows the scale: 0.725 gives 184 and the 0.45 floor gives 114.
                val x: Int = ((255 * scale)).toInt()
                bannerImage.setColorFilter(Color.rgb(x, x, x))
            }

            return scrolled
        }

        return 0
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Mirrors the horizontal case using height and vertical centers, but applies no color
        // filter.
        if (this.orientation == VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val centerStart = height / 2f
            val shrinkStart = centerStart * shrinkDistance
            val shrinkRange = shrinkStart
            val scaleRange = 1f - shrinkAmount

            for (i in 0 until childCount) {
                val child = getChildAt(i)

                val distanceFromCenter = abs(centerStart - (getDecoratedBottom(child!!) + getDecoratedTop(child)) / 2f)
                val scale = 1f + ((scaleRange - 1f) * (min(shrinkRange, distanceFromCenter) - 0) / (shrinkRange - 0))
                child.scaleX = scale
                child.scaleY = scale
            }

            return scrolled
        }

        return 0
    }
}
