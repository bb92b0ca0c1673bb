/*
 * No-op PlayerErrorObservable whose add and remove calls discard the listener, so no listener is
 * ever stored or notified.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.player.base.listener.PlayerErrorListener
import com.priberio.player.sdk.player.base.observable.PlayerErrorObservable

class EmptyPlayerErrorObservable : PlayerErrorObservable {
    override fun addPlayerErrorListener(listener: PlayerErrorListener) {}
    override fun removePlayerErrorListener(listener: PlayerErrorListener) {}
}
