/*
 * Serializable snapshot of play state: the current chapter, the ids of showing containers, an
 * optional next chapter, the current chapter time and the walkthrough history. Every field but
 * currentChapterId has a default, so JSON missing those keys still decodes.
 */
package com.priberio.player.sdk.base.logic

import com.priberio.player.sdk.base.model.WalkthroughHistory
import kotlinx.serialization.Serializable

@Serializable
data class GameState(
    val currentChapterId: String,
    val showingContainerIds: List<String> = emptyList(),
    val nextChapterId: String? = null,
    val currentChapterTime: Long = 0L,
    val walkthroughHistory: WalkthroughHistory = WalkthroughHistory()
) {
    // Equality and hash ignore walkthroughHistory.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GameState
        if (currentChapterId != other.currentChapterId) return false
        if (showingContainerIds != other.showingContainerIds) return false
        if (nextChapterId != other.nextChapterId) return false
        return currentChapterTime == other.currentChapterTime
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal states always share a hash;
        // two states that differ only in history hash alike.
        var result = currentChapterId.hashCode()
        result = 31 * result + showingContainerIds.hashCode()
        result = 31 * result + (nextChapterId?.hashCode() ?: 0)
        result = 31 * result + currentChapterTime.hashCode()
        return result
    }
}
