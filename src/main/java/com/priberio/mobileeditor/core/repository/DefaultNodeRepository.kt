/*
 * Persists graph nodes for a project, together with each node's grid position, optional video
 * config, filters and shared video rows, and maps those rows to and from domain models. Writes run
 * inside TransactionExecutor blocks. Removing or changing a node happens in two steps: the first
 * transaction deletes or rewrites the node's rows and collects the video ids it stopped using. A
 * second transaction deletes those videos, both rows and files, only if no remaining node of the
 * project still references them. The file ends with mapper extensions that convert between
 * entities and models.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.TransactionExecutor
import com.priberio.mobileeditor.core.db.dao.FilterDao
import com.priberio.mobileeditor.core.db.dao.GraphPositionDao
import com.priberio.mobileeditor.core.db.dao.NodeDao
import com.priberio.mobileeditor.core.db.dao.VideoConfigDao
import com.priberio.mobileeditor.core.db.dao.VideoDao
import com.priberio.mobileeditor.core.db.entity.FilterEntity
import com.priberio.mobileeditor.core.db.entity.GraphPositionEntity
import com.priberio.mobileeditor.core.db.entity.NodeEntity
import com.priberio.mobileeditor.core.db.entity.VideoConfigEntity
import com.priberio.mobileeditor.core.db.entity.VideoEntity
import com.priberio.mobileeditor.core.db.relation.NodeWithVideoConfigAndPosition
import com.priberio.mobileeditor.core.db.relation.VideoConfigWithFiltersAndVideo
import com.priberio.mobileeditor.core.model.Filter
import com.priberio.mobileeditor.core.model.GraphPosition
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.Video
import com.priberio.mobileeditor.core.model.VideoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class DefaultNodeRepository(
    internal val nodeDao: NodeDao,
    private val videoConfigDao: VideoConfigDao,
    private val videoDao: VideoDao,
    private val filterDao: FilterDao,
    internal val graphPositionDao: GraphPositionDao,
    private val transactionExecutor: TransactionExecutor,
) : NodeRepository {

    /**
     * The uniqueness check runs before the transaction starts, so it rejects a taken position with
     * IllegalArgumentException before anything is written.
     */
    override suspend fun createNode(projectId: Long, position: GraphPosition): Node {
        requireUniquePosition(projectId, position)

        return transactionExecutor.execute {
            val nodeEntity = NodeEntity(
                id = null,
                projectId = projectId,
                videoConfigId = null,
                controlsStartTime = null,
            )
            // The position row is keyed by the generated node id, so the node must be inserted
            // first. The returned model is built from the local entity, copied with that id,
            // rather than reloaded.
            val nodeId = nodeDao.insert(nodeEntity)
            graphPositionDao.insert(position.toEntity(nodeId))
            nodeEntity.copy(id = nodeId).toModel(position)
        }
    }

    override suspend fun getNode(id: Long): Node {
        val relation = nodeDao.getNodeRelationById(id)
        return relation.toModel()
    }

    override fun getNodeFlow(id: Long): Flow<Node> {
        return nodeDao.getNodeRelationByIdFlow(id)
            .map { node -> node.toModel() }
    }

    override suspend fun getNodesByProjectId(projectId: Long): List<Node> {
        return nodeDao.getNodeRelationByProjectId(projectId)
            .map { node -> node.toModel() }
    }

    override fun getNodesByProjectIdFlow(projectId: Long): Flow<List<Node>> {
        return nodeDao.getNodeRelationByProjectIdFlow(projectId)
            .map { list -> list.map { it.toModel() } }
    }

    override suspend fun removeNode(id: Long) {
        // These are captured in the first transaction and read after it. projectId is assigned
        // before any video id can be set, so the later non-null assertion holds whenever a video
        // id exists.
        var projectId: Long? = null
        var videoIdToRemove: Long? = null

        transactionExecutor.execute {
            val node = nodeDao.getNodeRelationById(id)
            projectId = node.node.projectId
            videoIdToRemove = batchRemoveNodes(listOf(node)).firstOrNull()
        }

        videoIdToRemove?.let { videoId ->
            transactionExecutor.execute {
                removeVideoIfNeed(videoId, projectId!!)
            }
        }
    }

    override suspend fun removeNodesByProjectId(projectId: Long) {
        var videoIdsToRemove = emptyList<Long>()

        transactionExecutor.execute {
            val nodes = nodeDao.getNodeRelationByProjectId(projectId)
            videoIdsToRemove = batchRemoveNodes(nodes)
        }

        // This always runs, and it returns at once when the removed configs referenced no videos.
        transactionExecutor.execute {
            removeVideosIfNeedByIds(videoIdsToRemove, projectId)
        }
    }

    override suspend fun updateNode(node: Node) {
        var updateVideoConfigResult: UpdateVideoConfigResult? = null

        transactionExecutor.execute {
            val relation = nodeDao.getNodeRelationById(node.id)
            // This starts as the stored config id and is replaced by the result of
            // updateVideoConfig whenever that returns a result, including a null id after the
            // config is removed.
            var configId = relation.videoConfig?.videoConfig?.id

            updatePosition(node, relation)

            updateVideoConfigResult = updateVideoConfig(node.videoConfig, relation)
            updateVideoConfigResult?.let {
                configId = it.videoConfigId
            }

            val entity = node.toEntity(configId)

            // Data-class equality skips the node update when id, project, config id and controls
            // start time are all unchanged.
            if (entity != relation.node) {
                nodeDao.update(nodeEntity = entity)
            }
        }

        updateVideoConfigResult?.orphanVideoId?.let { videoId ->
            transactionExecutor.execute {
                removeVideoIfNeed(videoId, node.projectId)
            }
        }
    }

    private suspend fun updatePosition(
        node: Node,
        relation: NodeWithVideoConfigAndPosition,
    ) {
        // An unchanged position returns early. Without this, the node's own stored position would
        // make the uniqueness check fail.
        if (node.position == relation.position.toModel()) {
            return
        }

        requireUniquePosition(node.projectId, node.position)

        val entity = node.position.toEntity(node.id)

        graphPositionDao.update(entity = entity)
    }

    private suspend fun requireUniquePosition(
        projectId: Long,
        position: GraphPosition,
    ) {
        // This loads every node relation in the project and compares mapped positions, so the cost
        // grows with project size.
        val positionExists =
            nodeDao.getNodeRelationByProjectId(projectId)
                .any {
                    it.position.toModel() == position
                }

        require(positionExists.not()) {
            "Node with same position $position already exists!"
        }
    }

    private suspend fun updateVideo(
        config: VideoConfig?,
        relation: VideoConfigWithFiltersAndVideo?,
    ): Long? {
        // With no config, no video id is produced, and the caller then removes the config and its
        // filters.
        if (config == null) return null

        // Videos are matched by path only. A matching path reuses the existing row's id, while a
        // new path always inserts a new video row.
        if (config.video.isSameVideo(relation?.video)) {
            return relation?.video?.id
        }

        return videoDao.insert(config.video.toEntity())
    }

    private suspend fun updateVideoConfig(
        config: VideoConfig?,
        relation: NodeWithVideoConfigAndPosition,
    ): UpdateVideoConfigResult? {
        // Both sides being absent means there is nothing to change, and the caller then leaves
        // configId as stored.
        if (config == null && relation.videoConfig == null) {
            return null
        }

        val videoId = updateVideo(config, relation.videoConfig)

        val oldEntity = relation.videoConfig?.videoConfig
        // The config keeps its old id, so an edit becomes an update of the same row instead of a
        // new row. The result is null when either the config or the video id is null.
        val newEntity = config.toEntity(videoId, oldEntity?.id)

        // There are three outcomes. An identical entity keeps its id, a null entity deletes the
        // old config, and any other entity is inserted or updated.
        val videoConfigId = when (newEntity) {
            oldEntity -> {
                oldEntity?.id
            }

            null -> {
                removeConfig(oldEntity)
                null
            }

            else -> {
                val id = updateVideoConfigEntity(newEntity)
                id
            }
        }

        // A present video id means a config exists, so filters are synced to it. Otherwise the old
        // config is gone and its filters are cleared by id.
        if (videoId != null) {
            val filters = config?.filters.orEmpty()
            val oldFilters = relation.videoConfig?.filters.orEmpty()
            updateFilters(filters, oldFilters, videoConfigId)
        } else if (oldEntity != null) {
            oldEntity.id?.let { filterDao.removeByVideoConfigId(it) }
        }

        // The old video becomes a candidate for deletion when its id differs from the new one. For
        // example, if the old videoId is 5 and the new path inserts video 9, orphanVideoId is 5. A
        // removed config gives a null videoId and also orphans 5.
        val video = if (oldEntity != null && videoId != oldEntity.videoId) oldEntity.videoId else null

        return UpdateVideoConfigResult(
            videoConfigId = videoConfigId,
            orphanVideoId = video,
        )
    }

    private suspend fun updateFilters(
        filters: List<Filter>,
        oldFilters: List<FilterEntity>,
        videoConfigId: Long?,
    ) {
        // Without a config id the filters have no owner, so nothing is written.
        if (videoConfigId == null) return
        if (filters.isEmpty() && oldFilters.isEmpty()) return

        // Lists of equal size are compared as multisets. Sorting by depth descending and then with
        // a stable sort by type orders them by type, with ties ordered by depth descending. Lists
        // of different sizes always go straight to replacement.
        if (filters.size == oldFilters.size) {
            val sortedNewFilters = filters
                .sortedByDescending { it.depth }
                .sortedBy { it.type }

            val sortedOldFilters = oldFilters
                .sortedByDescending { it.depth }
                .sortedBy { it.type }

            val filtersEquals = sortedNewFilters.zip(sortedOldFilters)
                .all {
                    it.first.isSameFilter(entity = it.second)
                }

            if (filtersEquals) return
        }

        // Any difference replaces the whole filter set rather than patching individual rows.
        filterDao.removeByVideoConfigId(videoConfigId)
        val filterEntities = filters.map { it.toEntity(videoConfigId) }
        filterDao.insert(entities = filterEntities)
    }

    private fun Filter.isSameFilter(entity: FilterEntity): Boolean {
        return type == entity.type &&
                depth == entity.depth &&
                intensity == entity.intensity
    }

    private fun Video?.isSameVideo(entity: VideoEntity?): Boolean {
        // Paths are compared null-safely, so a null model and a null entity count as the same
        // video.
        return this?.path == entity?.path
    }

    private suspend fun updateVideoConfigEntity(config: VideoConfigEntity): Long {
        val id = config.id

        // A config without an id is new, and the generated id returned by insert becomes the
        // node's config id.
        if (id == null) {
            return videoConfigDao.insert(config)
        }

        videoConfigDao.update(config.copy(id = id))
        return id
    }

    private suspend fun removeConfig(videoConfig: VideoConfigEntity?) {
        videoConfig?.id?.let {
            videoConfigDao.removeById(it)
        }
    }

    /**
     * Nodes, configs and filters are deleted by id lists. Relations without a config contribute
     * nothing to the last two calls.
     */
    private suspend fun batchRemoveNodes(relations: List<NodeWithVideoConfigAndPosition>): List<Long> {
        nodeDao.removeByIds(
            ids = relations.mapNotNull { it.node.id }
        )

        val videoConfigs = relations.mapNotNull { it.videoConfig?.videoConfig }
        videoConfigDao.removeByIds(
            videoConfigs.mapNotNull { it.id }
        )

        filterDao.removeByVideoConfigIds(
            videoConfigs.mapNotNull { it.id }
        )

        // One video id is returned per removed config, and duplicates are possible. Whether each
        // video is still needed is decided later by removeVideosIfNeedByIds.
        return videoConfigs.map { it.videoId }
    }

    internal suspend fun removeVideoIfNeed(videoId: Long, projectId: Long) {
        removeVideosIfNeedByIds(
            videoIds = listOf(videoId),
            projectId = projectId,
        )
    }


    internal suspend fun removeVideosIfNeedByIds(
        videoIds: List<Long>,
        projectId: Long,
    ) {
        if (videoIds.isEmpty()) return // early return

        // Usage is counted only across nodes still stored in this project.
        val videoConfigIds = nodeDao.getByProjectId(projectId = projectId)
            .mapNotNull { it.videoConfigId }

        val usedVideoIds = videoConfigDao.getById(id = videoConfigIds)
            .map { it.videoId }

        // This is set difference. For example, candidates [5, 7] with used ids [7, 3] give [5], so
        // only video 5 is deleted.
        val unusedVideoIds = videoIds.minus(usedVideoIds)
        removeVideoByIds(ids = unusedVideoIds)
    }

    private suspend fun removeVideoByIds(ids: List<Long>) {
        if (ids.isEmpty()) return // early return

        // The rows are read before they are deleted, because the file removal needs them.
        val videos = videoDao.getByIds(ids)
        // File deletion runs on the IO dispatcher, and the rows are removed only after that block
        // returns.
        withContext(Dispatchers.IO) {
            removeVideoFiles(videos)
        }

        videoDao.removeByIds(ids)
    }

    /**
     * This carries the node's resulting config id, which may be null, and the previous video id
     * that the update stopped using, if any.
     */
    inner class UpdateVideoConfigResult(
        val videoConfigId: Long?,
        val orphanVideoId: Long?,
    )
}

private fun VideoConfigWithFiltersAndVideo.toModel(): VideoConfig =
    VideoConfig(
        startTime = videoConfig.startTime,
        endTime = videoConfig.endTime,
        filters = filters.map { it.toModel() },
        video = video.toModel(),
    )

internal fun NodeWithVideoConfigAndPosition.toModel(): Node =
    Node(
        id = node.id ?: 0,
        projectId = node.projectId,
        videoConfig = videoConfig?.toModel(),
        controlsStartTime = node.controlsStartTime,
        position = position.toModel(),
    )

internal fun NodeEntity.toModel(
    graphPosition: GraphPosition,
    videoConfig: VideoConfig? = null,
): Node =
    Node(
        id = id ?: 0,
        projectId = projectId,
        videoConfig = videoConfig,
        controlsStartTime = controlsStartTime,
        position = graphPosition,
    )

/**
 * Entity i and j map to model x and y, and GraphPosition.toEntity below maps them back the same
 * way.
 */
private fun GraphPositionEntity.toModel(): GraphPosition =
    GraphPosition(
        x = i,
        y = j,
    )

private fun FilterEntity.toModel(): Filter =
    Filter(
        type = type,
        depth = depth,
        intensity = intensity,
    )

private fun VideoEntity.toModel(): Video =
    Video(
        path = path,
    )

private fun Filter.toEntity(videoConfigId: Long): FilterEntity {
    return FilterEntity(
        type = type,
        depth = depth,
        intensity = intensity,
        videoConfigId = videoConfigId,
    )
}

private fun Video.toEntity(): VideoEntity =
    VideoEntity(
        path = path,
    )

private fun Node.toEntity(configId: Long?): NodeEntity {
    return NodeEntity(
        id = id,
        projectId = projectId,
        videoConfigId = configId,
        controlsStartTime = controlsStartTime,
    )
}

internal fun GraphPosition.toEntity(nodeId: Long): GraphPositionEntity =
    GraphPositionEntity(
        nodeId = nodeId,
        i = x,
        j = y,
    )

private fun VideoConfig?.toEntity(videoId: Long?, configId: Long?): VideoConfigEntity? {
    // A null result here tells updateVideoConfig to delete the stored config.
    if (videoId == null || this == null) return null

    return VideoConfigEntity(
        id = configId,
        startTime = startTime,
        endTime = endTime,
        videoId = videoId,
    )
}
