/*
 * Declares storage for the chapter nodes of a project and for the videos of a draft, mostly as
 * RxJava types with two suspend variants. Single nodes are found by their own id together with a
 * project id. The removal calls cover one node, a node with its children, or all nodes under one
 * parent.
 */
package com.priberio.android.repository

import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.liteeditor.Video
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface EditorRepository {

    fun getNodes(projectId: Int): Single<List<ChapterNode>>

    fun getVideosByDraftIdFlow(id: Int): Flowable<List<Video>>

    fun createChapterNode(chapterNodeForm: ChapterNodeForm): Single<ChapterNode>

    fun getAll(): Single<List<ChapterNode>>

    fun getChapterNode(id: Int, projectId: Int): Single<ChapterNode>

    fun removeChapterNode(chapterNode: ChapterNode): Completable

    /**
     * Overloaded: this one takes the node, the next takes its id and project id.
     */
    fun removeChapterNodeWithChildren(chapterNode: ChapterNode): Completable

    fun removeChapterNodeWithChildren(id: Int, projectId: Int): Completable

    fun updateChapterNode(chapterNode: ChapterNode): Single<ChapterNode>

    /**
     * parentId is nullable, so callers may pass null for the parent.
     */
    fun removeAllByParentId(projectId: Int, parentId: Int?): Completable

    fun nearestChildren(id: Int, projectId: Int): Single<List<ChapterNode>>

    suspend fun suspendGetNodes(projectId: Int): List<ChapterNode>

    suspend fun suspendRemoveChapterNodeWithChildren(id: Int, projectId: Int)
}
