/*
 * Shows an AreaView as a ControlView: the control's props JSON is decoded into AreaProps once at
 * construction, and each click is forwarded as the control's onclick event to the callback set
 * last.
 */
package com.priberio.player.sdk

import android.content.Context
import android.view.View
import com.priberio.player.sdk.android.defaultplayer.control.ControlEventCallback
import com.priberio.player.sdk.android.defaultplayer.control.ControlView
import com.priberio.player.sdk.android.defaultplayer.model.AreaProps
import com.priberio.player.sdk.base.model.Control
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class AreaControlView(
    json: Json,
    context: Context,
    control: Control
) : ControlView {

    private val areaView = AreaView(context)
    private var eventCallback: ControlEventCallback? = null

    override val view: View get() = areaView

    init {
        val props = control.props?.let {
            json.decodeFromString<AreaProps?>(it)
        }
        // Matches the type ignoring case and surrounding spaces, so " OnClick " qualifies; only
        // the first match is used.
        val onclick = control.events.firstOrNull {
            it.type.trim().equals("onclick", ignoreCase = true)
        }

        areaView.areaProps = props
        // The callback is read at click time, and clicks before setEventCallback are dropped.
        areaView.setOnClickListener {
            onclick?.let {
                eventCallback?.onEvent(it)
            }
        }
    }

    override fun setEventCallback(callback: ControlEventCallback) {
        eventCallback = callback
    }
}
