package com.priberio.player.sdk.android.defaultplayer.utils

import android.graphics.Color
import kotlin.math.roundToInt

/**
 * Converts this alpha value (expected in range from 0 to 1) into a hex string of at least two digits.
 */
fun Double.alphaToHexString(): String =
    Integer.toHexString((this * 255).roundToInt())
        .let { if (it.length < 2) "0$it" else it }


/**
 * Parses the color (using [Color] [String] format, with or without a leading '#') with the `alpha` prepended
 * as hex value, using [Color.parseColor].
 */
fun String.parseColorWithAlpha(alpha: Double) = Color.parseColor(
    if (startsWith("#")) {
        "#${alpha.alphaToHexString()}${substringAfter("#")}"
    } else {
        "#${alpha.alphaToHexString()}${this}"
    }
)
