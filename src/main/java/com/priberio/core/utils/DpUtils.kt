/*
 * Converts dp values to pixels with a density kept in the companion, which is 1 until initialize
 * is called.
 */
package com.priberio.core.utils

import android.content.Context
import kotlin.math.ceil
import kotlin.math.floor

class DpUtils {
    companion object {

        private var density: Float = 1F

        fun initialize(context: Context) {
            density = context.resources?.displayMetrics?.density ?: 1F
        }

        fun dp(value: Float): Float {
            // dp rounds up: with density 2.75 and 5 dp the product is 13.75, so dp gives 14, dp2
            // gives 13 and dpf2 gives 13.75.
            return if (value == 0F) 0F else ceil((density * value).toDouble()).toFloat()
        }

        fun dpf2(value: Float): Float {
            return if (value == 0F) 0F else density * value
        }

        fun dp2(value: Float): Int {
            return if (value == 0F) 0 else floor((density * value).toDouble()).toInt()
        }

        fun dpInt(value: Float): Int {
            return if (value == 0F) 0 else ceil((density * value).toDouble()).toFloat().toInt()
        }

    }
}
