/*
 * Contract for a control, exposing its Android view and accepting an event callback.
 */
package com.priberio.player.sdk.android.defaultplayer.control

import android.view.View

public interface ControlView {
    public val view: View
    public fun setEventCallback(callback: ControlEventCallback)
}
