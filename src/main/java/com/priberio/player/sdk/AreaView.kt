/*
 * Custom view that repaints a props-driven rounded rectangle. Setting areaProps triggers a redraw,
 * and each draw reads the props first and the fallback colours and alphas second.
 */
package com.priberio.player.sdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.priberio.player.sdk.android.defaultplayer.model.AreaProps
import com.priberio.player.sdk.android.defaultplayer.utils.parseColorWithAlpha

/**
 * A tappable area drawn from its props: a filled (rounded) rectangle with an optional border.
 * Border width and corner radius are fractions of the view's height; missing colours use the
 * fallbacks.
 */
internal open class AreaView(context: Context?) : View(context) {
    var areaProps: AreaProps? = null
        set(value) {
            field = value
            invalidate()
        }

    var fallbackBackgroundColor: String = "#000000"
    var fallbackBackgroundAlpha: Double = 0.0
    var fallbackBorderColor: String = "#000000"
    var fallbackBorderAlpha: Double = 0.0

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val background = areaProps?.background
        val shape = areaProps?.shape
        val border = shape?.border
        // Both sizes scale with the view height, so roundCorners 0.5 on a 40 px high view gives a
        // 20 px radius, and missing values give 0.
        val radius = ((shape?.roundCorners ?: 0.0) * height).toFloat()
        val borderWidth = ((border?.width ?: 0.0) * height).toFloat()

        // The rectangle is inset by half the stroke so the border, which is drawn centred on it,
        // stays inside the view bounds.
        rect.set(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2)
        fillPaint.color = (background?.color ?: fallbackBackgroundColor)
            .parseColorWithAlpha(background?.alpha ?: fallbackBackgroundAlpha)
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        // No border is drawn when its width is zero or absent, and the fill still uses the same
        // inset rectangle.
        if (borderWidth > 0f) {
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = (border?.color ?: fallbackBorderColor)
                .parseColorWithAlpha(border?.alpha ?: fallbackBorderAlpha)
            canvas.drawRoundRect(rect, radius, radius, borderPaint)
        }
    }
}
