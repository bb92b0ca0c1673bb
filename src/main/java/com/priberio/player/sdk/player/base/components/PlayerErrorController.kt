/*
 * Pairs player error observation with a retryOnError action.
 */
package com.priberio.player.sdk.player.base.components

import com.priberio.player.sdk.player.base.observable.PlayerErrorObservable

interface PlayerErrorController: PlayerErrorObservable {
    fun retryOnError()
}
