/*
 * Builds a seek overlay with two touch zones, each wired to its own gesture detector that moves
 * the player five seconds forward or back. The layout is inflated once, and its views, background
 * transitions and animated arrow icons are looked up and handed to one SeekGestureListener per
 * side. Both listeners share a single PlayerTimeProvider over the same player, so their seeks act
 * on one playback position.
 */
package com.priberio.player.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.priberio.player.sdk.base.InteractivePlayer
import kotlinx.coroutines.CoroutineScope

@SuppressLint("ClickableViewAccessibility")
internal class SeekOverlayView(
    context: Context,
    interactivePlayer: InteractivePlayer,
    scope: CoroutineScope
) {
    /**
     * Inflated with no parent, so the caller must attach layout to its own view hierarchy.
     */
    val layout: View = LayoutInflater.from(context)
        .inflate(R.layout.mie_fast_forward_layout, null, false)

    init {
        val fastForwardPlus = layout.findViewById<View>(R.id.mie_seek_plus)
        val fastForwardMinus = layout.findViewById<View>(R.id.mie_seek_minus)
        val fastForwardView = layout.findViewById<ImageView>(R.id.mie_fast_forward_view)
        val fastBackwardView = layout.findViewById<ImageView>(R.id.mie_fast_backward_view)
        val plusSecondsView = layout.findViewById<TextView>(R.id.miePlusSeconds)
        val minusSecondsView = layout.findViewById<TextView>(R.id.mieMinusSeconds)

        // Both zones must have TransitionDrawable backgrounds in the layout; any other type makes
        // this cast throw when the overlay is built.
        val forwardBackgroundDrawable =
            fastForwardPlus.background as TransitionDrawable
        val backgroundDrawable =
            fastForwardMinus.background as TransitionDrawable

        val forwardDrawable = AnimatedVectorDrawableCompat.create(
            context,
            R.drawable.mie_fast_forward_anim
        )
        val backwardDrawable = AnimatedVectorDrawableCompat.create(
            context,
            R.drawable.mie_fast_backward_anim
        )
        fastForwardView.setImageDrawable(forwardDrawable)
        fastBackwardView.setImageDrawable(backwardDrawable)

        val timeProvider = PlayerTimeProvider(interactivePlayer)
        // Steps are in milliseconds: the plus side uses +5000 to move forward five seconds, and
        // the minus side uses -5000.
        val gestureDetectorPlus = GestureDetector(
            context,
            SeekGestureListener(
                scope = scope,
                infoView = plusSecondsView,
                fastForwardView = fastForwardView,
                transitionDrawable = forwardBackgroundDrawable,
                seekStepMs = 5000,
                seekControl = timeProvider
            )
        )

        val gestureDetectorMinus = GestureDetector(
            context,
            SeekGestureListener(
                scope = scope,
                infoView = minusSecondsView,
                fastForwardView = fastBackwardView,
                transitionDrawable = backgroundDrawable,
                seekStepMs = -5000,
                seekControl = timeProvider
            )
        )

        // Touch handlers
        fastForwardPlus.setOnTouchListener { _, event ->
            gestureDetectorPlus.onTouchEvent(event)
            // Returning true claims the whole gesture, so the detector keeps receiving the events
            // that follow the first down; with false the view would stop getting them.
            return@setOnTouchListener true
        }

        fastForwardMinus.setOnTouchListener { _, event ->
            gestureDetectorMinus.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }
}
