/*
 * Extension helpers for views: inset handling, relative positioning, distinct text updates and
 * visibility changes with an optional alpha fade. Inset helpers capture the view's padding once,
 * then reapply insets through a listener. The listener is requested immediately if the view is
 * attached, otherwise on first attach. The gone, invisible and visible helpers all funnel into
 * setVisibility, which cancels any running animation before acting.
 */
package com.priberio.core.extensions

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs

val DEFAULT_ANIMATION_PROPERTIES_OBJECT = ViewAnimationProperties()

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Padding is captured before the listener exists, so the block always receives the original
    // padding, not padding changed by earlier inset passes.
    val initialState = recordInitialPaddingForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        return@setOnApplyWindowInsetsListener block(v, insets, initialState)
    }
    requestApplyInsetsWhenAttached()
}

/**
 *  Определение позиции [other] view относительно текущего view в терминах разницы в пикселях по
 *  осям Х и У
 *
 *  Позиция записывается в [point]
 */
fun View.otherPositionRelativeThis(other: View, point: Point) {
    val position1 = intArrayOf(0, 0)
    val position2 = intArrayOf(0, 0)

    this.getLocationInWindow(position1)
    other.getLocationInWindow(position2)

    // Example: this view at (10, 20) and other at (40, 5) in window coordinates gives point (30,
    // -15).
    val deltaX = position2[0] - position1[0]
    val deltaY = position2[1] - position1[1]
    point.set(deltaX, deltaY)
}

private fun recordInitialPaddingForView(view: View): Rect {
    return Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
}

fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so insets are requested only on the first
                // attach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Acts like a [TextView.setText], but if new text not equals to old one
 */
fun TextView.setTextDistinct(
    newText: CharSequence,
    ignoreCase: Boolean = false,
    onWasChanges: (() -> Unit)? = null
) {
    // Comparison uses the string forms, so text differing only in spans counts as equal and is not
    // replaced; onWasChanges runs only when text is actually set.
    if (text.toString().equals(newText.toString(), ignoreCase)) {
        return
    }
    text = newText
    onWasChanges?.invoke()
}

fun <T : View> T.setGone(
    doAnimation: Boolean = false,
    animationPropertiesObject: ViewAnimationProperties = DEFAULT_ANIMATION_PROPERTIES_OBJECT,
    endBlock: (() -> Unit)? = null
) = setVisibility(View.GONE, doAnimation, animationPropertiesObject, endBlock)

fun <T : View> T.setInvisible(
    doAnimation: Boolean = false,
    animationPropertiesObject: ViewAnimationProperties = DEFAULT_ANIMATION_PROPERTIES_OBJECT,
    endBlock: (() -> Unit)? = null
) = setVisibility(View.INVISIBLE, doAnimation, animationPropertiesObject, endBlock)

fun <T : View> T.setVisible(
    doAnimation: Boolean = false,
    animationPropertiesObject: ViewAnimationProperties = DEFAULT_ANIMATION_PROPERTIES_OBJECT,
    endBlock: (() -> Unit)? = null
) = setVisibility(View.VISIBLE, doAnimation, animationPropertiesObject, endBlock)

/**
 * Plays same animation as [setVisible] and then hides the view with [setGone]
 * @return current view
 */
fun <T : View> T.setVisibleAndHide(
    doAnimation: Boolean = true,
    animationProperties: ViewAnimationProperties = DEFAULT_ANIMATION_PROPERTIES_OBJECT
): T {
    // setGone is passed as the completion callback, so hiding starts only after the show step
    // finishes or, if already visible, immediately.
    setVisible(doAnimation, animationProperties) {
        setGone(doAnimation, animationProperties)
    }
    return this
}


/**
 * Sets [View] visibility and play animation if [doAnimation] is true
 * @param callback - call when visibility is set. Is part of an animation block
 */
fun <T : View> T.setVisibility(
    newVisibility: Int,
    doAnimation: Boolean = false,
    animationPropertiesObject: ViewAnimationProperties = DEFAULT_ANIMATION_PROPERTIES_OBJECT,
    callback: (() -> Unit)? = null
): T {
    // Cancelling first stops an earlier fade from continuing to drive alpha once this call changes
    // state.
    val viewAnimator = animate()
    // Cancel another animation if it is existed
    viewAnimator.cancel()

    // When visibility already matches, the callback still runs, synchronously and without
    // animation.
    if (this.visibility == newVisibility) {
        callback?.invoke()
        return this
    }

    // Not need to animate
    if (!doAnimation) {
        this.visibility = newVisibility
        callback?.invoke()
        return this
    }

    val startAlpha = alpha
    // Showing with alpha 1: the view starts at 0 and animates to |0 - 1| = 1, a fade in. Hiding:
    // endAlpha equals alpha, so the delta is 0 and the view fades out to 0.
    val endAlpha = if (newVisibility == View.VISIBLE) 0f else alpha
    val animateAlphaDelta = abs(endAlpha - startAlpha)

    // Restores the pre-animation alpha so a later show or hide starts from it, then applies the
    // real visibility.
    val finalAnimationBlock = {
        this.alpha = startAlpha
        this.visibility = newVisibility
        viewAnimator.setListener(null)
    }

    val animationBlock = {
        this.alpha = endAlpha

        if (this.visibility != View.VISIBLE) {
            // The view must be visible for the fade to be seen, including when it is fading out.
            this.visibility = View.VISIBLE
        }

        viewAnimator
            .alpha(animateAlphaDelta)
            .setInterpolator(animationPropertiesObject.animateInterpolator)
            .setDuration(animationPropertiesObject.durationMills)
            .setListener(AnimationCancelListener(
                callback = { finalAnimationBlock() }
            ))
            .withEndAction {
                finalAnimationBlock()
                callback?.invoke()
            }
            .start()
    }

    // With a start delay, nothing changes until the posted block runs.
    if (animationPropertiesObject.startDelayMillis > 0) {
        postDelayed(
            { animationBlock() },
            animationPropertiesObject.startDelayMillis
        )
    } else {
        animationBlock()
    }

    return this
}

fun View.applyPaddingByInsets() = doOnApplyWindowInsets { v, insets, _ ->
    val insetsValues = insets.getInsets(
        WindowInsetsCompat.Type.systemBars()
            or WindowInsetsCompat.Type.ime()
            or WindowInsetsCompat.Type.displayCutout()
    )

    // Left and right padding are kept; top and bottom are replaced by the combined system bar,
    // keyboard and cutout insets.
    v.setPadding(
        v.paddingLeft,
        insetsValues.top,
        v.paddingRight,
        insetsValues.bottom
    )
    // Insets are returned unconsumed so child views still receive them.
    return@doOnApplyWindowInsets insets
}
