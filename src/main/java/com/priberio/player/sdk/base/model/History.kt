package com.priberio.player.sdk.base.model

import com.priberio.player.sdk.base.model.history.Session
import kotlinx.serialization.Serializable

/**
 * One walkthrough of a manifest (experience): its sessions and the chapters played, in order.
 */
@Serializable
data class History(
    val id: String,
    val experienceId: String,
    val experienceVersion: String,
    val buildNumber: Int,
    val isReset: Boolean,
    val sessions: List<Session> = emptyList(),
    val chapterPlaybackHistory: List<ChapterPlaybackHistoryItem> = emptyList()
)

/**
 * The chapters visited in every session of this history.
 */
fun History.allVisitedChapters(): List<HistoryChapter> = sessions.flatMap { it.visitedChapters }
