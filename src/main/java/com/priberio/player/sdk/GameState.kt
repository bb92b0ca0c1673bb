/*
 * Immutable snapshot of the player: the loaded manifest, the chapters in play, pause and loop
 * flags, the visible containers, the start offset, the history, and pending actions grouped in
 * ActionState. Every field has a default, so GameState() is an empty starting state. Changes are
 * made by copying with new values rather than by mutating fields.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.History
import com.priberio.player.sdk.base.model.Manifest

data class GameState(
    val manifest: Manifest? = null,
    val currentChapter: Chapter? = null,
    val nextChapter: Chapter? = null,
    val isPause: Boolean = false,
    val showingContainers: List<Container> = emptyList(),
    val startAt: Long = 0,
    val isPausePlayback: Boolean = false,
    val history: History? = null,
    val actionState: ActionState = ActionState(),

    val isLoopEnabled: Boolean = false,
) {
    /**
     * Flags, container lists and an optional URI that describe what the player should do next.
     * Every default is false, empty or null, so ActionState() requests no action.
     */
    data class ActionState(
        val showChapterStarted: Boolean = false,
        val playNextChapter: Boolean = false,

        val seekToChapterStart: Boolean = false,
        val isSeeking: Boolean = false,
        val isEndOfEndChapter: Boolean = false,
        val isStartOfFirstChapter: Boolean = false,
        val isGameEnd: Boolean = false,
        val notifyContainersStart: List<Container> = emptyList(),
        val notifyContainersEnd: List<Container> = emptyList(),
        val openURI: String? = null,
    )
}
