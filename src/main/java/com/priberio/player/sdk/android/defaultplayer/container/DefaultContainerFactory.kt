/*
 * Creates containers by the model's type string, using default layout and control view factories
 * built from the context unless others are given. The type is trimmed and lowercased before
 * matching, so " Choice " selects a ChoiceControlContainer. Any other type throws
 * IllegalArgumentException when lenient is false. It returns null when lenient is true, as the
 * ContainerFactory contract allows.
 */
package com.priberio.player.sdk.android.defaultplayer.container

import android.content.Context
import com.priberio.player.sdk.android.defaultplayer.control.ControlViewFactory
import com.priberio.player.sdk.android.defaultplayer.control.DefaultControlViewFactory
import com.priberio.player.sdk.android.defaultplayer.interactive.ContainerData
import com.priberio.player.sdk.android.defaultplayer.layout.ControlLayoutFactory
import com.priberio.player.sdk.android.defaultplayer.layout.DefaultControlLayoutFactory
import com.priberio.player.sdk.base.interactive.EventCallback
import java.util.Locale

/**
 * Default container factory that creates choice containers.
 */
class DefaultContainerFactory(
    context: Context,
    private val layoutFactory: ControlLayoutFactory = DefaultControlLayoutFactory(context),
    private val controlViewFactory: ControlViewFactory = DefaultControlViewFactory(context),
    private val lenient: Boolean = true
) : ContainerFactory {

    override fun create(data: ContainerData, callback: EventCallback): ControlContainer? {
        val container = data.container
        // Locale.US keeps lowercasing the same on every device locale, so a device in a Turkish
        // locale still maps "CHOICE" to "choice".
        return when (container.type.trim().lowercase(Locale.US)) {
            "choice" -> ChoiceControlContainer(data.container, callback, layoutFactory, controlViewFactory)
            else -> {
                if (lenient.not()) {
                    throw IllegalArgumentException("Unsupported container type ${container.type}")
                }
                null
            }
        }
    }
}
