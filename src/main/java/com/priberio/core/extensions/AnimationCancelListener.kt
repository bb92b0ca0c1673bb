/*
 * Adapts an animator listener to one callback that fires only on cancellation; start, repeat and
 * end events are ignored.
 */
package com.priberio.core.extensions

import android.animation.Animator

class AnimationCancelListener(
    val callback: () -> Unit
) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator?) { }

    override fun onAnimationEnd(animation: Animator?) { }

    override fun onAnimationCancel(animation: Animator?) {
        callback.invoke()
    }

    override fun onAnimationStart(animation: Animator?) { }
}
