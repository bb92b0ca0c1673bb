/*
 * Builds and edits History values for HistoryEditor without mutating them: each method returns a
 * new History made with copy, or returns the argument unchanged. Edits to a session go through
 * editLastSession, which first creates a session through setCurrentNode when there is none and
 * then stamps updatedAt with the TimeSource. New history and session ids come from the
 * UuidGenerator. pushNode and recordChoice work only on chapterPlaybackHistory, while
 * recordInteraction and rollbackTo change the last session.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.ChapterPlaybackHistoryItem
import com.priberio.player.sdk.base.model.History
import com.priberio.player.sdk.base.model.HistoryChapter
import com.priberio.player.sdk.base.model.InteractionResult
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.model.allVisitedChapters
import com.priberio.player.sdk.base.model.history.HistoryBranch
import com.priberio.player.sdk.base.model.history.Session
import com.priberio.player.sdk.utils.formatISO8601

class HistoryManager(
    private val uuidGenerator: UuidGenerator,
    private val dateProvider: TimeSource,
) : HistoryEditor {

    /**
     * Only sets the reset flag; sessions and playback nodes are kept.
     */
    override fun resetHistory(history: History): History {
        return history.copy(isReset = true)
    }

    /**
     * With no sessions, it adds a fresh session through setCurrentNode(history, null) and
     * recurses, and the second call then finds that session. The edited session is removed and
     * re-added at the end, so it stays last.
     */
    private fun editLastSession(history: History, function: (Session) -> Session): History {
        val lastSession = history.sessions.lastOrNull()
        return if (lastSession == null) {
            editLastSession(setCurrentNode(history, null), function)
        } else {
            history.copy(
                sessions = history.sessions - lastSession + function(lastSession)
                    .copy(updatedAt = formatISO8601(dateProvider.now()))
            )
        }
    }

    override fun recordInteraction(history: History, result: InteractionResult): History {
        // With no selected branch id the history is returned as is; otherwise the branch is added,
        // and byServer is taken from isAutoSelect.
        val interactionId = result.selectedBranchId ?: return history
        return editLastSession(history) {
            it.copy(
                branches = it.branches + HistoryBranch(
                    id = interactionId,
                    byServer = result.isAutoSelect
                )
            )
        }
    }

    /**
     * Each call generates a new id, and id, version and build are copied from the manifest
     * metadata.
     */
    override fun createHistory(manifest: Manifest): History {
        return History(
            id = uuidGenerator.generate(),
            experienceId = manifest.metadata.id,
            experienceVersion = manifest.metadata.version,
            buildNumber = manifest.metadata.build,
            isReset = false,
        )
    }

    // Keeps only the nodes before the last occurrence of the chapter; empty if it was never played
    override fun recordChoice(history: History, chapterId: String): History {
        val currentNodes = history.chapterPlaybackHistory
        val node = currentNodes.indexOfLast { it.chapterId == chapterId }
        // Example: nodes [A, B, C, B] and chapterId B give indexOfLast 3 and take(4) = [A, B, C,
        // B], and then dropLast(1) leaves [A, B, C].
        val keptNodes = if (node == -1) emptyList() else currentNodes.take(node + 1)
        return history.copy(
            chapterPlaybackHistory = keptNodes.dropLast(1)
        )
    }

    /**
     * A chapter already found by allVisitedChapters leaves the history untouched; otherwise it is
     * added to the visitedChapters of the last session.
     */
    override fun rollbackTo(history: History, chapterId: String): History {
        // Checking that we had already been in this chapter
        return if (history.allVisitedChapters().any { it.chapterId == chapterId }) {
            history
        } else {
            editLastSession(history) {
                it.copy(visitedChapters = it.visitedChapters + HistoryChapter(chapterId = chapterId))
            }
        }
    }

    /**
     * A missing session is created, using the given id or a generated one when it is null, with
     * startedAt and updatedAt both set to now.
     */
    override fun setCurrentNode(history: History, sessionId: String?): History {
        val existingSession = history.sessions.find { it.id == sessionId }
        val actualSession = existingSession ?: Session(
            id = sessionId ?: uuidGenerator.generate(),
            startedAt = formatISO8601(dateProvider.now()),
            updatedAt = formatISO8601(dateProvider.now()),
        )
        // Removing and then adding the session moves it to the end, so it becomes the session that
        // editLastSession edits; for a new session the removal does nothing.
        return history.copy(
            sessions = history.sessions - actualSession + actualSession
        )
    }

    /**
     * Appends without checking for duplicates, so one chapter can appear several times;
     * recordChoice works from its last occurrence.
     */
    override fun pushNode(history: History, chapterId: String): History {
        return history.copy(
            chapterPlaybackHistory = history.chapterPlaybackHistory + ChapterPlaybackHistoryItem(
                chapterId = chapterId,
            )
        )
    }
}
