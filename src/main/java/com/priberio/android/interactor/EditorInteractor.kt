/*
 * Operations on a draft's tree of chapter nodes: read, create, update and delete, with prepare
 * choosing the draft the other calls act on.
 */
package com.priberio.android.interactor

import com.priberio.android.model.liteeditor.ChapterNode

import io.reactivex.Completable
import io.reactivex.Single

interface EditorInteractor {

    fun nearestChildNodes(nodeId: Int): Single<List<ChapterNode>>
    fun readNode(nodeId: Int): Single<ChapterNode>

    fun deleteNode(node: ChapterNode): Completable
    fun deleteNode(nodeId: Int): Completable

    fun updateNode(node: ChapterNode): Single<ChapterNode>
    fun prepare(draftId: Int): Completable

    fun getNodeCount(): Single<Int>

    fun getNodeIndex(draftId: Int, nodeId: Int): Single<Pair<Int, ChapterNode>>

    fun readRootNode(): Single<ChapterNode>
    fun createRootNode(): Single<ChapterNode>

    /**
     * With no argument, the new node has a null parent.
     */
    fun createNode(parentId: Int? = null): Single<ChapterNode>
}
