/*
 * Single-method callback through which a control view reports an Event.
 */
package com.priberio.player.sdk.android.defaultplayer.control

import com.priberio.player.sdk.base.model.Event

public fun interface ControlEventCallback {
    public fun onEvent(event: Event)
}
