/*
 * Formats a log text with the player's destroyed flag, read when the function is invoked rather
 * than when the object is built.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils

internal class RenderDestroyedMessage(private val player: CoreInteractivePlayer) : () -> String {
    override fun invoke() = StringBuilderUtils.newBuilderWith("render: isDestroyed ")
        .append(player.flags.isDestroyed)
        .toString()
}
