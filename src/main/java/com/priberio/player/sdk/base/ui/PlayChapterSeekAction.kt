/*
 * Positions a chapter at its start: it seeks and logs only when the position is positive, then
 * always registers the chapter's container time points from that same position.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.ChapterPlayer
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.utils.logD

internal class PlayChapterSeekAction(
    private val seekPosition: Long,
    private val corePlayer: CoreInteractivePlayer,
    private val player: ChapterPlayer,
    private val chapter: Chapter
) : () -> Unit
{
    override fun invoke() {
        // A position of 0 or below skips both the log and the seek, but time points are still
        // added.
        if (seekPosition > 0) {
            corePlayer.logD(PlayChapterSeekMessage(seekPosition))
            player.seek(seekPosition, true)
        }
        corePlayer.addContainerTimePoints(chapter.containers, seekPosition)
    }
}
