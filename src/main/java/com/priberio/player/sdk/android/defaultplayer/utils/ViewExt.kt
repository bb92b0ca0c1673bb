/*
 * Returns the offset of this view's top-left corner from another view's, using both views' screen
 * locations.
 */
package com.priberio.player.sdk.android.defaultplayer.utils

import android.view.View

/**
 * Example: this view at (120, 300) and other at (20, 100) gives (100, 200).
 */
fun View.positionRelativeTo(other: View): Pair<Int, Int> {
    val thisLocation = IntArray(2)
    val otherLocation = IntArray(2)
    getLocationOnScreen(thisLocation)
    other.getLocationOnScreen(otherLocation)
    return (thisLocation[0] - otherLocation[0]) to (thisLocation[1] - otherLocation[1])
}
