/*
 * Shows a text message that slides down from above its own position, stays for a while, then
 * slides back up and becomes invisible. Callers either set new text with changeTextAndShow or
 * replay the current text with show; the three durations are read at each show call, so changes
 * apply from the next one.
 */
package com.priberio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView

class SlideErrorView : AppCompatTextView {

    var durationInMilliseconds = DEFAULT_DURATION_IN_MILLISECONDS

    var durationOutMilliseconds = DEFAULT_DURATION_OUT_MILLISECONDS

    var durationShowMilliseconds = DEFAULT_DURATION_SHOW_MILLISECONDS

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun changeTextAndShow(text: String?) {
        this.text = text ?: ""
        show()
    }

    fun show() {
        visibility = View.VISIBLE
        // Offsets come from the current height, so before layout (height 0) both translations are
        // zero and the text just appears and vanishes without sliding.
        val animateIn = TranslateAnimation(0f, 0f, -height.toFloat(), 0f)
        val animateOut = TranslateAnimation(0f, 0f, 0f, -height.toFloat())
        animateIn.duration = durationInMilliseconds
        animateIn.fillAfter = true

        animateOut.duration = durationOutMilliseconds
        animateOut.fillAfter = true
        // With the defaults, the slide-in runs from 0 to 600 ms, the text holds, and the slide-out
        // runs from 1300 to 1900 ms.
        animateOut.startOffset = durationShowMilliseconds

        animateOut.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // INVISIBLE keeps the view's space and height, so the next show can still slide by
                // the measured height.
                visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        val animationSet = AnimationSet(true).apply {
            addAnimation(animateIn)
            addAnimation(animateOut)
        }
        startAnimation(animationSet)
    }

    companion object {
        const val DEFAULT_DURATION_IN_MILLISECONDS = 600L
        const val DEFAULT_DURATION_OUT_MILLISECONDS = 600L
        const val DEFAULT_DURATION_SHOW_MILLISECONDS = 1300L
    }
}
