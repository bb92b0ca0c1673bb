/*
 * GL surface view that forwards only touch-down events, together with the current view size, to an
 * optional listener.
 */
package com.priberio.mobileeditor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Surface the camera recorder draws its preview on. Touches are handed to the touch listener with
 * the view's size, so the listener can turn them into a focus point.
 */
class PreviewGlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GLSurfaceView(context, attrs) {

    interface TouchListener {
        fun onTouch(event: MotionEvent?, width: Int, height: Int)
    }

    private var touchListener: TouchListener? = null

    fun setTouchListener(touchListener: TouchListener?) {
        this.touchListener = touchListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            touchListener?.onTouch(event, width, height)
        }
        // Returns true for every event, including ignored ones, so the view keeps receiving the
        // gesture after the down event and touches do not reach views behind it.
        return true
    }
}
