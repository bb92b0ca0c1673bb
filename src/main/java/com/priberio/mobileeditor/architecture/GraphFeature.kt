/*
 * Declares the graph feature's state, a connect-mode flag, and its node-selected and close-click
 * messages.
 */
package com.priberio.mobileeditor.architecture

internal object GraphFeature {

    data class State(
        val isInConnectMode: Boolean,
    )

    class Dependencies

    sealed class Message {
        object OnNodeSelected : Message()
        object OnCloseClick : Message()
    }

    object Commands

    object Logic
}
