/*
 * Manages the chapter nodes of one draft at a time. prepare reads the draft and then records its
 * id, and most node calls are scoped by that stored draftId. Reading draftId before prepare has
 * completed throws InitException. getNodeIndex takes its own draft id, and updateNode and
 * deleteNode(node) pass the node straight to the repository.
 */
package com.priberio.android.interactor

import androidx.room.EmptyResultSetException

import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.repository.ChapterNodeForm
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository

import io.reactivex.Completable
import io.reactivex.Single

class DefaultEditorInteractor(
    private val editorRepository: EditorRepository,
    private val draftRepository: DraftRepository
) : EditorInteractor {

    override fun prepare(draftId: Int): Completable {
        // The getter throws until an id is set, so catching it only means nothing is prepared yet;
        // preparing the same id again returns at once.
        try {
            if (this.draftId == draftId) return Completable.complete()
        } catch (e: InitException) {
            // Not prepared yet, continue with loading the draft
        }
        // setDraftId runs only after the read completes, so a failed read leaves the previous id
        // in place.
        return draftRepository.readDraftById(draftId).ignoreElement()
            .concatWith(setDraftId(draftId))
    }

    /**
     * draftId is read when this method is called, not on subscription, so an unprepared editor
     * throws here instead of returning an error Single.
     */
    override fun readRootNode(): Single<ChapterNode> =
        editorRepository.getNodes(draftId)
            .map { nodes ->
                nodes.filter { node -> node.parentId == null }
            }
            .map { rootNodes ->
                if (rootNodes.isEmpty()) throw EmptyResultSetException("root node does not exists")
                // The root is a node with no parent; if several exist, the first one returned
                // wins.
                rootNodes.first()
            }

    override fun createRootNode(): Single<ChapterNode> {
        val parentId = null
        val form = ChapterNodeForm(draftId, parentId)

        // Existing parentless nodes of this draft are removed first, so the new node replaces any
        // earlier root.
        return editorRepository.removeAllByParentId(draftId, parentId)
            .andThen(editorRepository.createChapterNode(form))
    }

    override fun createNode(parentId: Int?): Single<ChapterNode> =
        editorRepository.createChapterNode(ChapterNodeForm(draftId, parentId))

    override fun getNodeCount(): Single<Int> = editorRepository.getNodes(draftId).map { it.size }

    /**
     * Uses the passed draft id, so it works without prepare; if nodeId is absent, first throws and
     * the Single errors.
     */
    override fun getNodeIndex(draftId: Int, nodeId: Int): Single<Pair<Int, ChapterNode>> =
        editorRepository.getNodes(draftId).map { nodes ->
            nodes.indexOfFirst { it.id == nodeId } to nodes.first { it.id == nodeId }
        }

    override fun nearestChildNodes(nodeId: Int): Single<List<ChapterNode>> =
        editorRepository.nearestChildren(nodeId, draftId)

    override fun readNode(nodeId: Int): Single<ChapterNode> =
        editorRepository.getChapterNode(nodeId, draftId)

    override fun updateNode(node: ChapterNode): Single<ChapterNode> =
        editorRepository.updateChapterNode(node)

    override fun deleteNode(nodeId: Int): Completable =
        editorRepository.removeChapterNodeWithChildren(nodeId, draftId)

    override fun deleteNode(node: ChapterNode): Completable =
        editorRepository.removeChapterNodeWithChildren(node)

    var draftId: Int = -1
        get() {
            // -1 marks the unprepared state, and any negative value is treated the same way.
            if (field < 0) throw InitException(
                "Editor was not prepared. Probably you forgot call prepare(...) before"
            )

            return field
        }
        private set

    private fun setDraftId(projectId: Int): Completable =
        Completable.create {
            draftId = projectId
            it.onComplete()
        }

    class InitException(message: String?) : Exception(message)
}
