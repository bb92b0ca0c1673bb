/*
 * Receives each EventInvocation, which bundles container, event and control; lambda-friendly.
 */
package com.priberio.player.sdk.base.listener

import com.priberio.player.sdk.base.interactive.EventInvocation

fun interface OnEventInvocationListener {
    fun onEventInvocation(eventInvocation: EventInvocation)
}
