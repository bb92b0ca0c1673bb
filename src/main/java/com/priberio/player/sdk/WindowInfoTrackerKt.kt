package com.priberio.player.sdk

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

/**
 * Returns the [WindowInfoTracker] for the given `context`.
 */
fun getOrCreate(context: Context): WindowInfoTracker {
    return WindowInfoTracker.getOrCreate(context)
}

/**
 * Overrides the decorator used by [WindowInfoTracker].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun overrideDecorator(overridingDecorator: WindowInfoTrackerDecorator) {
    // The override applies to every later getOrCreate call until resetDecorator() restores the
    // default decoration.
    WindowInfoTracker.overrideDecorator(overridingDecorator)
}

/**
 * Resets the decoration of [WindowInfoTracker].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun resetDecorator() {
    WindowInfoTracker.reset()
}
