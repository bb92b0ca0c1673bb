/*
 * Keeps a dot grid aligned with a ZoomEngine on every update. The spacing follows the zoom, at
 * 18dp per unit below 0.75 and 9dp otherwise, and the offsets track the scaled pan.
 */
package com.priberio.mobileeditor.ui

import android.graphics.Matrix
import com.priberio.core.extensions.dpToPx
import com.otaliastudios.zoom.ZoomEngine

fun GraphBackgroundView.syncWithZoomEngine(engine: ZoomEngine) {
    engine.addListener(object : ZoomEngine.Listener {
        override fun onIdle(engine: ZoomEngine) {
        }

        override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
            val coef = if (engine.realZoom < 0.75f) 18f else 9f
            pointsDistance = engine.realZoom * dpToPx(coef)
            offsetX = engine.scaledPanX
            offsetY = engine.scaledPanY
        }
    })
}
