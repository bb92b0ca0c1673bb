/*
 * Turns an action into a session result. Delays and nullable longs become UiInteractionResult,
 * flagged true and false. ToggleConfig becomes SetLoopResult, and anything else becomes
 * EmptyAction.
 */
package com.priberio.player.sdk

internal class ActionReducer : SessionFactory {
    override fun createSession(action: NetworkEventListener): SdkBaseComponent {
        return when (action) {
            is DelayAction -> UiInteractionResult(true, action.timeoutMillis)
            is NullableLongHolder -> UiInteractionResult(false, action.value)
            is ToggleConfig -> SetLoopResult(action.enabled)
            else -> EmptyAction
        }
    }
}
