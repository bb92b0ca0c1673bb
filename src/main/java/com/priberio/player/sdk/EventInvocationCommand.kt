/*
 * An SdkEventListener subtype that wraps a single event invocation.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.interactive.EventInvocation

class EventInvocationCommand(val eventInvocation: EventInvocation) : SdkEventListener
