/*
 * Presents a TextButtonView as a ControlView, applying ButtonProps decoded from the control's
 * props JSON and turning clicks into the control's onclick event.
 */
package com.priberio.player.sdk

import android.content.Context
import android.view.View
import com.priberio.player.sdk.android.defaultplayer.control.ControlEventCallback
import com.priberio.player.sdk.android.defaultplayer.control.ControlView
import com.priberio.player.sdk.android.defaultplayer.model.ButtonProps
import com.priberio.player.sdk.base.model.Control
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ButtonControlView(
    json: Json,
    context: Context,
    control: Control
) : ControlView {

    private val buttonView = TextButtonView(context)
    private var eventCallback: ControlEventCallback? = null

    override val view: View get() = buttonView

    init {
        // Null props skip decoding and leave buttonProps null.
        val props = control.props?.let {
            json.decodeFromString<ButtonProps?>(it)
        }

        // With no event whose trimmed type equals onclick, ignoring case, clicks do nothing.
        val onclick = control.events.firstOrNull {
            it.type.trim().equals("onclick", ignoreCase = true)
        }

        buttonView.buttonProps = props
        // The listener reads eventCallback at click time, so a callback set after construction
        // still receives clicks.
        buttonView.setOnClickListener {
            onclick?.let {
                eventCallback?.onEvent(it)
            }
        }
    }

    override fun setEventCallback(callback: ControlEventCallback) {
        eventCallback = callback
    }
}
