/*
 * A BaseWithMarker message that carries a single event invocation.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.interactive.EventInvocation

class EventInvocationMessage(val eventInvocation: EventInvocation) : BaseWithMarker()
