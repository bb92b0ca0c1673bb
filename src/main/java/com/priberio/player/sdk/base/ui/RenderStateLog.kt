/*
 * Lazy multi-line log message combining the state's string form and the player's current chapter
 * id, which prints null when no chapter is set.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.GameState

internal class RenderStateLog(val state: GameState, private val player: CoreInteractivePlayer) : () -> String? {
    override operator fun invoke(): String? {
        // Pieces are joined with a tab followed by a newline.
        return listOf("render: ",
                "state = $state",
                "InteractivePlayerView@currentChapter.id = ${player.currentChapter?.id}").joinToString("\t\n")
    }
}
