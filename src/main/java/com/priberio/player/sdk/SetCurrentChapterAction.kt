/*
 * Deferred call that, when invoked, passes the player item and its completion callback to
 * setCurrent on the owner's videoController.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.model.PlayerItem

internal class SetCurrentChapterAction(
    private val owner: ChapterPlayer,
    private val playerItem: PlayerItem,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        owner.components.videoController.setCurrent(playerItem, onComplete)
    }
}
