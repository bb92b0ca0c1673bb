/*
 * Maps a Control model to the ControlView that renders it.
 */
package com.priberio.player.sdk.android.defaultplayer.control

import com.priberio.player.sdk.base.model.Control

public interface ControlViewFactory {
    public fun create(control: Control): ControlView
}
