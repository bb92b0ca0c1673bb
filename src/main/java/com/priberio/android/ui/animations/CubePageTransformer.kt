/*
 * Rotates each page in proportion to its position.
 */
package com.priberio.android.ui.animations

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns pages like the faces of a cube: each page rotates about its edge next to the current page.
 */
class CubePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * CAMERA_DISTANCE_FACTOR
        // Pages left of the current one swing on their right edge, and the others swing on their
        // left edge.
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        // For example, position -0.5 gives -45 degrees, and beyond ±1 a page stays at ±90 degrees.
        page.rotationY = MAX_ROTATION * position.coerceIn(-1f, 1f)
    }

    private companion object {
        const val MAX_ROTATION = 90f
        const val CAMERA_DISTANCE_FACTOR = 20f
    }
}
