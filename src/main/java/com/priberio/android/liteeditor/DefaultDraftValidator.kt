/*
 * Validates a stored draft by reading it, loading its chapter nodes and passing them to the
 * injected node validator, all in one Completable chain.
 */
package com.priberio.android.liteeditor

import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import io.reactivex.Completable

class DefaultDraftValidator(
    val draftRepository: DraftRepository,
    val editorRepository: EditorRepository,
    private val chapterNodesValidator: ChapterNodesValidator
) : DraftValidator {

    private fun checkNodes(nodes: List<ChapterNode>): Completable {
        val invalidNodes = chapterNodesValidator.isValid(nodes)
        if (invalidNodes.isEmpty()) return Completable.complete()
        // The error carries every invalid node, so subscribers can tell which chapters failed and
        // why.
        return Completable.error(DraftValidator.InvalidDraftException("invalid nodes", invalidNodes))
    }

    /**
     * Errors from reading the draft or its nodes pass through unchanged, not as
     * InvalidDraftException.
     */
    override fun isValid(draftId: Int): Completable =
        draftRepository.readDraftById(draftId)
            .flatMap { draft -> editorRepository.getNodes(draft.id) }
            .flatMapCompletable { nodes -> checkNodes(nodes) }
}
