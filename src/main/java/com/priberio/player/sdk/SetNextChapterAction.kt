/*
 * When invoked, asks the player's video controller to set the given item as next and hands it the
 * onNext callback.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.model.PlayerItem


class SetNextChapterAction(
    private val player: ChapterPlayer,
    private val item: PlayerItem,
    private val onNext: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        player.components.videoController.setNext(item, onNext)
    }
}
