/*
 * Formats counts with K, M, G and larger suffixes, and rounds floats to a chosen number of decimal
 * places.
 */
package com.priberio.core.extensions

import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.round

fun Int.getFormattedNumber(): String {
    if (this < 1000) return "$this"
    // exp is the power of 1000, so 1500 gives 1 and "1.5 K". The decimal separator follows the
    // default locale.
    val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
    return String.format("%.1f %c", this / 1000.0.pow(exp.toDouble()), "KMGTPE"[exp - 1])
}

fun Float.round(decimals: Int): Double {
    var multiplier = 1.0.toDouble()
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}
