/*
 * Compares floats within a tolerance, 0.001 by default; for example, 1.0f and 1.0005f count as
 * equal.
 */
package com.priberio.mobileeditor.utils

import kotlin.math.abs

@JvmOverloads
internal fun Float.equalsF(that: Float, threshold: Float = 0.001f) = abs(that - this) < threshold

@JvmOverloads
internal fun Float.notEqualsF(that: Float, threshold: Float = 0.001f) =
    !equalsF(that, threshold)
