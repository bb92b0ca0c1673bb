/*
 * Converts dp values to pixels: the View overloads delegate to their context, and the Int overload
 * widens to Float before density scaling.
 */
package com.priberio.core.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View

fun View.dpToPx(dp: Float) = context.dpToPx(dp)

fun View.dpToPx(dp: Int) = context.dpToPx(dp)

/**
 * Scales by screen density: at density 2.0, 8dp gives 16px.
 */
fun Context.dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

/**
 * The result stays a Float, so callers needing whole pixels must round it themselves.
 */
fun Context.dpToPx(dp: Int): Float {
    return dpToPx(dp.toFloat())
}
