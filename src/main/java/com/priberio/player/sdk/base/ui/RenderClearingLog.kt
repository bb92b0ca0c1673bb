/*
 * Lazy log message that reads the player's isClearing flag when invoked, not when constructed.
 */
package com.priberio.player.sdk.base.ui

internal class RenderClearingLog(private val player: CoreInteractivePlayer) : () -> String? {

    override operator fun invoke(): String? {
        return "render: isClearing = ${player.flags.isClearing}"
    }
}
