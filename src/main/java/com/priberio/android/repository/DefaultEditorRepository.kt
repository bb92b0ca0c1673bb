/*
 * Reads, creates, updates and removes the chapter nodes of a project through the chapter node DAO,
 * using the mapper to turn relation rows (a node entity plus its optional video) into ChapterNode
 * models. Most reads and removals exist both as RxJava streams and as suspend functions with the
 * same rules. Removing a node with children first gathers its whole subtree, removes every
 * descendant, then removes the node itself. A removed or detached node's video is deleted through
 * the video repository only when every node that refers to it has that node's id.
 */
package com.priberio.android.repository

import com.priberio.android.database.AppDataBase
import com.priberio.android.database.dao.project.ChapterNodeDao
import com.priberio.android.database.entity.project.ChapterNodeEntity
import com.priberio.android.database.entity.project.ChapterNodeRelation
import com.priberio.android.database.entity.project.VideoEntity
import com.priberio.android.database.mapper.project.ChapterNodeRelationMapper
import com.priberio.android.database.mapper.project.toEntity
import com.priberio.android.database.mapper.project.toModel
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.liteeditor.Video
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class DefaultEditorRepository(
    val db: AppDataBase,
    private val videoRepository: VideoRepository,
    private val chapterNodeRelationMapper: ChapterNodeRelationMapper,
) : EditorRepository {
    /**
     * Fetched once from the database at construction and shared by every query below.
     */
    private val chapterNodeDao: ChapterNodeDao = db.chapterNodeDao()

    override fun getAll(): Single<List<ChapterNode>> {
        return chapterNodeDao.getAll().map { it.map(chapterNodeRelationMapper::convertToModel) }
    }

    override fun getNodes(projectId: Int): Single<List<ChapterNode>> =
        chapterNodeDao.getByProjectId(projectId)
            .map { nodes ->
                nodes.map(chapterNodeRelationMapper::convertToModel)
            }

    override fun getChapterNode(id: Int, projectId: Int): Single<ChapterNode> =
        chapterNodeDao.getByIdAndProjectId(id, projectId)
            .map(chapterNodeRelationMapper::convertToModel)

    /**
     * Nodes without a video are dropped; distinctUntilChanged holds back a list equal to the one
     * emitted before, so unrelated node changes don't re-emit the same videos.
     */
    override fun getVideosByDraftIdFlow(id: Int): Flowable<List<Video>> =
        chapterNodeDao.getByProjectIdFlow(id).map { nodes ->
            nodes.filter { it.video != null }.map { it.video!!.toModel() }
        }.distinctUntilChanged()

    override fun nearestChildren(id: Int, projectId: Int): Single<List<ChapterNode>> =
        chapterNodeDao.children(id, projectId)
            .map { relations ->
                relations.map(chapterNodeRelationMapper::convertToModel)
            }

    override suspend fun suspendGetNodes(projectId: Int): List<ChapterNode> =
        chapterNodeDao.suspendGetByProjectId(projectId)
            .map(chapterNodeRelationMapper::convertToModel)

    /**
     * The id comes from the DAO's next id for the project; any error from that query falls back to
     * id 1. The returned model is built from the inserted entity with no video, not read back from
     * storage.
     */
    override fun createChapterNode(chapterNodeForm: ChapterNodeForm): Single<ChapterNode> {
        return chapterNodeDao.nextId(chapterNodeForm.projectId)
            .onErrorReturnItem(1)
            .map { nodeId ->
                chapterNodeRelationMapper.convertToEntity(nodeId, chapterNodeForm)
            }.flatMap { nodeEntity ->
                chapterNodeDao.insert(nodeEntity).toSingle {
                    chapterNodeRelationMapper.convertToModel(
                        ChapterNodeRelation(
                            entity = nodeEntity,
                            video = null
                        )
                    )
                }
            }
    }

    /**
     * A null parentId is passed to the query as is. Only the matched nodes are removed, one after
     * another through concat; their own children are not visited.
     */
    override fun removeAllByParentId(projectId: Int, parentId: Int?): Completable {
        return chapterNodeDao.getByProjectIdAndParentId(projectId, parentId).flatMapCompletable {
            Completable.concat(it.map { relation ->
                removeNode(relation)
            })
        }
    }

    override fun removeChapterNode(chapterNode: ChapterNode): Completable =
        removeNode(nodeId = chapterNode.id, projectId = chapterNode.draftId)

    override fun removeChapterNodeWithChildren(chapterNode: ChapterNode): Completable =
        removeChapterNodeWithChildren(id = chapterNode.id, projectId = chapterNode.draftId)

    /**
     * Loads the stored node first so its current video can be compared with the incoming one,
     * writes the node row, then reads the node back so the result reflects what was stored.
     */
    override fun updateChapterNode(chapterNode: ChapterNode): Single<ChapterNode> {
        return chapterNodeDao.getByIdAndProjectId(chapterNode.id, chapterNode.draftId).flatMap {
            var nodeEntity = chapterNodeRelationMapper.convertToEntity(chapterNode)
            val model = chapterNode.video
            if (model == null) {
                // The node no longer has a video, so the stored one is deleted, when no other node
                // refers to it, before the node row is updated.
                val storedVideo = it.video
                if (storedVideo == null) {
                    Single.just(nodeEntity)
                } else {
                    chapterNodeDao.getByVideoId(storedVideo.id).flatMapCompletable { nodes ->
                        if (nodes.all { entity -> entity.id == chapterNode.id }) {
                            removeVideo(storedVideo)
                        } else Completable.complete()
                    }.andThen(Single.just(nodeEntity))
                }
            } else {
                // The incoming video is converted to an entity and compared by equality with the
                // stored one; on any difference it is saved through the video repository.
                if (chapterNode.video?.toEntity() != it.video) {
                    videoRepository.update(model).map { videoEntity ->
                        nodeEntity = nodeEntity.copy(videoId = videoEntity.id)
                        nodeEntity
                    }
                } else {
                    Single.just(nodeEntity)
                }
            }
        }.flatMapCompletable {
            chapterNodeDao.update(it)
        }.andThen(getChapterNode(chapterNode.id, chapterNode.draftId))
    }

    /**
     * Descendants are removed before the node itself, each with the same shared-video rule as a
     * single node.
     */
    override suspend fun suspendRemoveChapterNodeWithChildren(id: Int, projectId: Int) {
        val recursiveChildren = suspendRecursiveChildren(id = id, projectId = projectId)
        recursiveChildren.forEach {
            suspendRemoveNode(it)
        }
        suspendRemoveNode(nodeId = id, projectId = projectId)
    }

    override fun removeChapterNodeWithChildren(id: Int, projectId: Int): Completable =
        recursiveChildren(id = id, projectId = projectId)
            .flatMapCompletable {
                // A leaf node skips the concat and goes straight to removing the node itself.
                if (it.isEmpty()) return@flatMapCompletable Completable.complete()
                Completable.concat(it.map { child ->
                    removeNode(child)
                })
            }
            .concatWith(
                removeNode(nodeId = id, projectId = projectId)
            )

    private fun recursiveChildren(
        id: Int,
        projectId: Int,
    ): Single<List<ChapterNodeRelation>> =
        chapterNodeDao.children(id, projectId)
            .flatMap { children ->
                if (children.isEmpty()) return@flatMap Single.just(children)
                // Each child's subtree is queried and merged, then the direct children are placed
                // in front. For node 1 with children 2 and 3, where 2 has child 4, the result
                // holds 2, 3 and then 4; deeper entries come in the order the merged queries
                // finish.
                Single.merge(children.map {
                    recursiveChildren(it.entity)
                }).flatMap {
                    Flowable.fromIterable(it)
                }.startWith(children)
                    .toList()
            }

    private fun recursiveChildren(entity: ChapterNodeEntity): Single<List<ChapterNodeRelation>> =
        recursiveChildren(id = entity.id, projectId = entity.draftId)

    private suspend fun suspendRecursiveChildren(
        id: Int,
        projectId: Int,
    ): List<ChapterNodeRelation> {
        val children = chapterNodeDao.suspendChildren(parentNodeId = id, parentDraftId = projectId)
        if (children.isEmpty()) return children
        // Same walk done sequentially: for node 1 with children 2 and 3 and grandchild 4 under 2,
        // this returns [2, 3, 4].
        return children + children.flatMap {
            suspendRecursiveChildren(it.entity)
        }
    }

    private suspend fun suspendRecursiveChildren(entity: ChapterNodeEntity): List<ChapterNodeRelation> =
        suspendRecursiveChildren(id = entity.id, projectId = entity.draftId)


    /**
     * Reads the full relation so the video link is known before deleting.
     */
    private fun removeNode(
        nodeId: Int,
        projectId: Int,
    ): Completable =
        chapterNodeDao.getByIdAndProjectId(nodeId, projectId)
            .flatMapCompletable(this::removeNode)


    private fun removeNode(node: ChapterNodeRelation): Completable {
        val model = node.video
        val nodeEntity = node.entity
        // Built here but only runs when subscribed, after the video check below.
        val deleteRequest = chapterNodeDao.delete(nodeEntity.id, nodeEntity.draftId)
        if (model == null) {
            return deleteRequest
        }
        // The video is deleted only when no other node refers to it
        return chapterNodeDao.getByVideoId(model.id).flatMapCompletable {
            if (it.all { entity -> entity.id == nodeEntity.id }) {
                removeVideo(model)
            } else Completable.complete()
        }.concatWith(deleteRequest)
    }

    /**
     * A null video makes this a completed no-op.
     */
    private fun removeVideo(model: VideoEntity?): Completable {
        if (model == null) return Completable.complete()
        return videoRepository.delete(model.id)
    }


    private suspend fun suspendRemoveNode(nodeId: Int, projectId: Int) {
        // A node that isn't found makes the removal a no-op.
        val relation = chapterNodeDao.suspendGetByIdAndProjectId(nodeId, projectId) ?: return
        suspendRemoveNode(relation)
    }

    private suspend fun suspendRemoveNode(node: ChapterNodeRelation) {
        val model = node.video
        val nodeEntity = node.entity
        if (model != null) {
            // Same rule as the Rx removal: the video goes only when each node referring to it has
            // this node's id, and the node row is deleted either way.
            val entities = chapterNodeDao.suspendGetByVideoId(model.id)
            if (entities.all { it.id == nodeEntity.id }) {
                suspendRemoveVideo(model)
            }
        }
        chapterNodeDao.suspendDelete(nodeEntity.id, nodeEntity.draftId)
    }

    /**
     * Tolerates null like removeVideo, so callers can pass a node's video without checking.
     */
    private suspend fun suspendRemoveVideo(model: VideoEntity?) {
        if (model == null) return
        videoRepository.suspendDelete(model.id)
    }

}
