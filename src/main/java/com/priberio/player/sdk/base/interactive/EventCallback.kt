/*
 * Single-method callback, so a Kotlin lambda can serve as one.
 */
package com.priberio.player.sdk.base.interactive

/**
 * Receives the events fired by the controls of a shown container.
 */
fun interface EventCallback {
    fun onEvent(eventInvocation: EventInvocation)
}
