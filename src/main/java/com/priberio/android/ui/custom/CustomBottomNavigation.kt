/*
 * Inflates the bar's icons into itself and keeps the one checked icon in checkedView, swapping it
 * on each checkView call.
 */
package com.priberio.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IdRes
import com.priberio.android.databinding.CustomBottomNavigationBinding
import com.priberio.core.views.CheckableImageView

/**
 * The bottom bar of the main screen: one checkable icon per main destination, each with the
 * destination's id. One icon at a time is checked.
 */
class CustomBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The icon that is checked now, or null before any is.
     */
    var checkedView: CheckableImageView? = null

    init {
        CustomBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Checks the icon with [id] and unchecks the one checked before.
     */
    fun checkView(@IdRes id: Int) {
        // An id not found among the icons leaves the state unchanged.
        val view = findViewById<CheckableImageView>(id) ?: return
        // Checking the current icon again does nothing.
        if (view == checkedView) return
        // On the first call nothing is checked yet, so only the new icon changes.
        checkedView?.isChecked = false
        view.isChecked = true
        checkedView = view
    }
}
