/*
 * Passes each EventInvocation to the registered listeners in the inherited observers' iteration
 * order and keeps no last value to replay.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.interactive.EventInvocation
import com.priberio.player.sdk.base.listener.OnEventInvocationListener

class EventInvocationObserverObservable() : DefaultAbstractObservable<OnEventInvocationListener>(),
        OnEventInvocationListener {
    override fun onEventInvocation(eventInvocation: EventInvocation) {
        observers.forEach { it.onEventInvocation(eventInvocation) }
    }
}
