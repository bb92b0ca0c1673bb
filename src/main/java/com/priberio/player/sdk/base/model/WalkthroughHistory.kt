/*
 * Holds a serializable record of a walkthrough: interaction results, visited chapters and chapter
 * playback history.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

/**
 * Every field has an empty default, so decoding accepts input that omits it.
 */
@Serializable
data class WalkthroughHistory(
    val interactionHistory: List<InteractionResult> = listOf(),
    val visitedChapters: Set<HistoryChapter> = emptySet(),
    val chapterPlaybackHistory: List<ChapterPlaybackHistoryItem> = emptyList()
)
