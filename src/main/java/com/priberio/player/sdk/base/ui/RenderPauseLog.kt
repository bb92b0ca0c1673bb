/*
 * Log message built from two pause flags captured at construction, so later changes to them are
 * not shown.
 */
package com.priberio.player.sdk.base.ui

internal class RenderPauseLog(private val isPause: Boolean, private val isPausePlayback: Boolean) : () -> String? {
    override operator fun invoke(): String {
        return "renderPause: isPause = $isPause, isPausePlayback = $isPausePlayback"
    }
}
