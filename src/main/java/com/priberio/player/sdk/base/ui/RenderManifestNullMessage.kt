/*
 * Formats a log text stating whether the player's current manifest is null, checked when invoked,
 * not when constructed.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils

internal class RenderManifestNullMessage(private val player: CoreInteractivePlayer) : () -> String {
    override fun invoke() = StringBuilderUtils.newBuilderWith("render: currentManifest is null ")
        .append(player.currentManifest == null)
        .toString()
}
