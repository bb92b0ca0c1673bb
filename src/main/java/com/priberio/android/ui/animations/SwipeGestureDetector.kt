/*
 * Feeds every touch to a GestureDetector. Its fling callback turns long, fast, mostly vertical
 * flings into swipe-up or swipe-down callbacks, and a hook runs on each finger lift.
 */
package com.priberio.android.ui.animations

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that reports vertical swipes. Touches are not consumed, so the
 * view's own click and long-click listeners still work; [onFingerUpExternal] runs whenever the
 * finger is lifted.
 */
open class SwipeGestureDetector(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without the first event the distance is unknown, so there is no swipe.
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            // For example, dx 30, dy -150 and velocityY -800 make a swipe up, while dy 80 is too
            // short.
            if (abs(dy) <= abs(dx) || abs(dy) < SWIPE_DISTANCE || abs(velocityY) < SWIPE_VELOCITY) {
                return false
            }
            if (dy > 0) onSwipeDown() else onSwipeUp()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            onFingerUpExternal()
        }
        // Because this returns false, later events of a gesture arrive only if the view itself
        // consumes the down event, as a clickable view does.
        return false
    }

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}

    open fun onFingerUpExternal() {}

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
