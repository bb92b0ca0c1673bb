package com.priberio.player.sdk.android.utils

import android.content.Context

/**
 * Pixels for dp density-independent pixels on this context's screen.
 */
fun Context.dpToPx(dp: Int): Float = dp * resources.displayMetrics.density
