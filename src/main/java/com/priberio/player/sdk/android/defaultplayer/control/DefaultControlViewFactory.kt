/*
 * Picks a ControlView implementation from the control's type string. Each view gets the context
 * and one shared Json parser that ignores unknown keys.
 */
package com.priberio.player.sdk.android.defaultplayer.control

import android.content.Context
import com.priberio.player.sdk.AreaControlView
import com.priberio.player.sdk.ButtonControlView
import com.priberio.player.sdk.base.model.Control
import kotlinx.serialization.json.Json

public class DefaultControlViewFactory(public val context: Context) :
    ControlViewFactory {

    private val json = Json { ignoreUnknownKeys = true }
    override fun create(control: Control): ControlView {
        // The type is trimmed and lowercased first, so " Button " matches; any type other than
        // button or area throws IllegalArgumentException.
        return when (control.type.trim().lowercase()) {
            "button" -> ButtonControlView(
                json,
                context,
                control
            )
            "area" -> AreaControlView(
                json,
                context,
                control
            )
            else -> throw IllegalArgumentException("Unsupported type of control ${control.type}")
        }
    }
}
