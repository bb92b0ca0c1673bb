/*
 * Click listener that drops clicks arriving within defaultInterval milliseconds (700 by default)
 * of the last accepted click.
 */
package com.priberio.core.extensions

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 700,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks reset the timer, so a rapid stream still lets one click through per
        // interval.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
