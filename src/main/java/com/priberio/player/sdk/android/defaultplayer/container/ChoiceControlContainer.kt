/*
 * Builds a choice container from a Container model. At construction it asks the layout factory for
 * the layout named by container.layout.type. It then creates one ControlView for each control, in
 * list order, adds it to that layout with the control's layoutParams, and wires its events.
 * Control events are wrapped with the container and control into an EventInvocation and forwarded
 * to the callback. The base class uses the layout's view as this container's view.
 */
package com.priberio.player.sdk.android.defaultplayer.container

import android.view.View
import com.priberio.player.sdk.android.defaultplayer.control.ControlView
import com.priberio.player.sdk.android.defaultplayer.control.ControlViewFactory
import com.priberio.player.sdk.android.defaultplayer.layout.ControlLayout
import com.priberio.player.sdk.android.defaultplayer.layout.ControlLayoutFactory
import com.priberio.player.sdk.base.interactive.EventCallback
import com.priberio.player.sdk.base.interactive.EventInvocation
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.Control
import com.priberio.player.sdk.base.model.Event

class ChoiceControlContainer(
    val container: Container,
    val callback: EventCallback,
    layoutFactory: ControlLayoutFactory,
    val controlViewFactory: ControlViewFactory
) : ControlContainer() {

    /**
     * This must stay above the init block, because Kotlin runs initializers in textual order and
     * init calls layout.add.
     */
    val layout: ControlLayout = layoutFactory.create(container.layout.type)

    private fun dispatchEvent(control: Control, event: Event) {
        // detached is set inside a main-thread task of the base class, so events that arrive after
        // detach has run are dropped.
        if (isDetached) {
            // Just ignore events when view is detached
            return
        }

        callback.onEvent(EventInvocation(container, event, control))
    }

    private fun bindEvents(view: ControlView, control: Control) {
        view.setEventCallback {
            dispatchEvent(control, it)
        }
    }

    override val view: View
        get() = layout.getView()

    init {
        container.controls.forEach { control ->
            val view: ControlView = controlViewFactory.create(control)
            layout.add(view, control.layoutParams)
            bindEvents(view, control)
        }
    }
}
