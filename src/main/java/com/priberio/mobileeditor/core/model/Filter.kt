/*
 * Holds a filter's type, intensity and depth; the companion gives intensity bounds of 0 and 1.
 */
package com.priberio.mobileeditor.core.model

data class Filter(
    val type: String,
    val intensity: Float,
    val depth: Float
) {

    companion object {

        const val MIN_INTENSITY = 0f
        const val MAX_INTENSITY = 1f
    }
}
