/*
 * Handles double taps on the player. Each tap seeks forward by seekStepMs from the current time,
 * shows the accumulated skip in infoView with a crossfade and icon animation, then hides it after
 * a delay. A failed seek shows a rate-limited toast instead.
 */
package com.priberio.player.sdk

import android.graphics.drawable.TransitionDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class SeekGestureListener(
    private val scope: CoroutineScope,
    private val infoView: TextView,
    private val fastForwardView: ImageView,
    private val transitionDrawable: TransitionDrawable,
    private val seekStepMs: Long,
    private val seekControl: SeekControl,
) : GestureDetector.SimpleOnGestureListener() {

    private var lastToastTime = 0L
    private val toastIntervalMs = 3000
    private var tapCount = 0

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        val currentPosition = seekControl.currentTime()

        if (seekControl.seek(currentPosition + seekStepMs)) {
            scope.launch {
                delay(2000)
                // Each successful tap launches its own 2-second timer, and the first one to fire
                // while the label is visible resets the count and hides it.
                if (tapCount != 0 && infoView.visibility == View.VISIBLE) {
                    tapCount = 0
                    infoView.visibility = View.INVISIBLE
                }
            }

            tapCount += 1
            // With seekStepMs 10000 and tapCount 3 the label shows 30, and abs keeps a negative
            // step positive.
            infoView.text = infoView
                .context
                .getString(R.string.mie_seconds).format((abs(seekStepMs) * tapCount / 1000.0).toInt())
            infoView.visibility = View.VISIBLE

            transitionDrawable.isCrossFadeEnabled = true
            transitionDrawable.startTransition(300)
            transitionDrawable.reverseTransition(100)
            (fastForwardView.drawable as AnimatedVectorDrawableCompat).start()
        } else {
            val now = System.currentTimeMillis()
            // True only when more than 3000 ms have passed since the last toast; lastToastTime
            // starts at 0, so the first failure always shows one.
            if (now - toastIntervalMs > lastToastTime) {
                Toast.makeText(infoView.context, R.string.mie_can_not_seek, Toast.LENGTH_SHORT)
                    .show()
                lastToastTime = now
            }
        }

        return super.onDoubleTap(e)
    }

}
