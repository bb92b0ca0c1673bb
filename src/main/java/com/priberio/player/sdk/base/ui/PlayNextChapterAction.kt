/*
 * Asks the video controller to play the next item only when the flag is true; otherwise invoking
 * it does nothing.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.ChapterPlayer

internal class PlayNextChapterAction(private val playNextChapter: Boolean, private val player: ChapterPlayer) : () -> Unit
{
    override fun invoke() {
        if (playNextChapter) {
            player.components.videoController.playNext()
        }
    }
}
