/*
 * Places control views in one RatioCoordinateLayout, which getView returns, turning the optional
 * layout params into that layout's own params.
 */
package com.priberio.player.sdk.android.defaultplayer.layout

import android.content.Context
import android.view.View
import com.priberio.player.sdk.android.defaultplayer.control.ControlView
import com.priberio.player.sdk.android.defaultplayer.view.RatioCoordinateLayout
import com.priberio.player.sdk.base.model.LayoutParams

internal class RelativeControlLayout(context: Context) : ControlLayout {
    
    private val layout = RatioCoordinateLayout(context)

    override fun add(controlView: ControlView, layoutParams: LayoutParams?) {
        val view = controlView.view
        // With null params, the view is added with the layout's default params and is not rotated.
        if (layoutParams == null) {
            layout.addView(view)
        } else {
            // Missing values default to x and y 0.0 and width and height 1.0. For example, params
            // with only x = 0.5 become (0.5, 0.0, 1.0, 1.0).
            val params = RatioCoordinateLayout.RatioCoordinateLayoutParams(
                layoutParams.x ?: 0.0,
                layoutParams.y ?: 0.0,
                layoutParams.width ?: 1.0,
                layoutParams.height ?: 1.0
            )
            // Angle is given in radians
            layoutParams.angle?.let { angle ->
                view.rotation = Math.toDegrees(angle.toDouble()).toFloat()
            }
            layout.addView(view, params)
        }
    }

    override fun getView(): View {
        return layout
    }
}
