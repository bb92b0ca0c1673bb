package com.priberio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word shown with an image button whose art is a placeholder; android:labelFor names that
 * button in the same parent. The word is shown while its button is, so a button the code hides or
 * shows takes its word with it.
 */
class ButtonLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var button: View? = null

    private val followButton = ViewTreeObserver.OnPreDrawListener {
        val shown = button?.visibility ?: visibility
        if (shown == visibility) {
            true
        } else {
            visibility = shown
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        button = (parent as? View)?.findViewById(labelFor)
        viewTreeObserver.addOnPreDrawListener(followButton)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(followButton)
        super.onDetachedFromWindow()
    }
}
