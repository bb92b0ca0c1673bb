package com.priberio.core.extensions

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Timing of the fade played by setVisibility and its helpers.
 */
class ViewAnimationProperties(
    val durationMills: Long = 300L,
    val startDelayMillis: Long = 0L,
    val animateInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
)
