package com.priberio.player.sdk.base.logic

import com.priberio.player.sdk.base.model.History
import kotlinx.serialization.Serializable

/**
 * Where a walkthrough stands: the chapter, the containers still waiting for an answer, the chapter
 * chosen to come next, the position in the chapter and the history so far.
 */
@Serializable
data class GameLogicState(
    val manifestId: String? = null,
    val currentChapterId: String? = null,
    val activeContainers: List<String> = emptyList(),
    val currentNextBranchId: String? = null,
    val currentTimeMcs: Long = 0L,
    val currentHistory: History? = null,
    val hasOpenChapterContainers: Boolean = false,
    val initialChapterId: String? = null
)
