/*
 * A History session: timestamps kept as strings, plus the chosen branches and visited chapters,
 * both empty by default.
 */
package com.priberio.player.sdk.base.model.history

import com.priberio.player.sdk.base.model.HistoryChapter
import kotlinx.serialization.Serializable

@Serializable
data class Session(
    val id: String,
    val startedAt: String,
    val updatedAt: String,
    val branches: List<HistoryBranch> = emptyList(),
    val visitedChapters: List<HistoryChapter> = emptyList()
)
