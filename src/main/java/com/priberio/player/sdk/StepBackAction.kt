package com.priberio.player.sdk

/**
 * Step back to the previous chapter of the history, as a logic action.
 */
object StepBackAction : SdkEventListener
