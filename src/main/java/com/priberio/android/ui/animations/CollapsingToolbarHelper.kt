/*
 * Maps one collapse fraction to the alpha and clickability of header and toolbar views.
 */
package com.priberio.android.ui.animations

import android.view.View

/**
 * Fades views while a collapsing toolbar moves. [offset] is how far the toolbar has collapsed,
 * from 0 (expanded) to 1 (collapsed).
 */
class CollapsingToolbarHelper {

    /**
     * Views of the expanded header fade out as the toolbar collapses.
     */
    fun dimView(view: View, offset: Float) {
        // For example, offset 0.3 gives alpha 0.7, and 1.4 is clamped to 1, giving alpha 0.
        view.alpha = 1f - offset.coerceIn(0f, 1f)
    }

    /**
     * Views of the collapsed toolbar fade in as it collapses, and stop taking clicks while hidden.
     */
    fun changeState(views: List<View>, offset: Float) {
        val alpha = offset.coerceIn(0f, 1f)
        views.forEach { view ->
            view.alpha = alpha
            // A view is clickable at any alpha above zero, for example 0.01.
            view.isClickable = alpha > 0f
        }
    }
}
