/*
 * Uploads one local draft in a coroutine on the main dispatcher. It creates a remote project,
 * converts each node's video, uploads the videos to the CDN, then builds and uploads a manifest.
 * At each stage it writes status and progress to draft upload info storage. upload() starts the
 * job and cancel() stops it. Progress is weighted 30 for conversion, 60 for the video upload and
 * 10 for the manifest, 100 in all. Converted files are tracked in a shared list so cleanup after a
 * finish, a failure or a cancel can delete them.
 */
package com.priberio.android.liteeditor.service

import com.priberio.android.api.externalstorage.StorageRepository
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.model.liteeditor.LiteEditorProjectForm
import com.priberio.android.model.liteeditor.UploadDraftRequestData
import com.priberio.android.model.upload.VideoUploadForm
import com.priberio.android.model.upload.VideosUploadCompleted
import com.priberio.android.model.upload.VideosUploadProgress
import com.priberio.android.model.upload.VideosUploadStatus
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.extensions.logE
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import com.priberio.mobileeditor.core.model.Node
import com.priberio.mobileeditor.core.model.Project
import com.priberio.mobileeditor.core.model.Video
import com.priberio.mobileeditor.core.model.VideoConfig
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList

class DefaultDraftUploadTask(
    override val uploadRequestData: UploadDraftRequestData,
    private val draftUploadInfoStorage: DraftUploadInfoStorage,
    private val projectsLogic: ProjectsLogic,
    private val editorLogic: EditorLogic,
    private val videoDataRetriever: VideoDataRetriever,
    private val liteEditorRepository: LiteEditorRepository,
    private val videoConverter: VideoConverter,
    private val storageRepository: StorageRepository,
    private val manifestConverter: ProjectNodesToManifestDtoConverter,
) : DraftUploadTask {

    /**
     * Set back to false by upload(); set to true by cancel() and by the finally block of the
     * upload job.
     */
    override var isCanceled: Boolean = false
        private set
    override var isCompleted: Boolean = false
        private set
    /**
     * Whole-number copy of the progress last recorded in storage, on the 0 to 100 scale set by the
     * stage weights.
     */
    override var progress: Int
        private set

    /**
     * Null when no upload is running; the finally block of the job and cancel() both clear it.
     */
    private var job: Job? = null
    /**
     * Null until the remote project exists, so infos recorded before that point carry no studioId.
     */
    private var remoteProjectId: String? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds only videos produced by conversion, so cleanup never deletes a node's source file.
     */
    private var convertedVideos: MutableList<Video> = mutableListOf()

    /**
     * Returns null when the node has no video config or the converter gives no result; the caller
     * then keeps the original node.
     */
    private suspend fun convertVideo(node: Node): Node? {
        val videoConfig = node.videoConfig ?: return null
        val result = videoConverter.convert(videoConfig = videoConfig)?.result
        return result?.let { node.copy(videoConfig = it) }
    }

    // Progress weights of the upload stages; their sum is the maximum progress
    private val progressVideoUploadCost = 60
    private val progressManifestUploadCost = 10
    private val progressVideoConvertingCost = 30

    /**
     * Uses the trimmed range, capped by the file length. Example: length 10000 ms, start 2000, end
     * 7400 gives min(10000, 5400) = 5400 ms, which rounds to 5 s. With no end time the full length
     * is used, and an end before the start gives 0.
     */
    private fun countDurationSeconds(videoConfig: VideoConfig): Int {
        val length: Long = videoDataRetriever.length(videoConfig.video.path)
        val startTime: Long = videoConfig.startTime ?: 0
        val endTime: Long =
            videoConfig.endTime ?: Long.MAX_VALUE
        return minOf(length, endTime - startTime).div(1000.0).roundToInt().coerceAtLeast(0)
    }

    private fun countDurationSeconds(nodes: List<Node>): Int {
        return nodes.mapNotNull {
            it.videoConfig
        }.sumOf {
            countDurationSeconds(it)
        }
    }

    private fun createInfo(
        status: DraftUploadInfo.State,
        progress: Float = 0f,
    ): DraftUploadInfo {
        return DraftUploadInfo(
            title = uploadRequestData.draftId.toString(),
            draftId = uploadRequestData.draftId.toString(),
            studioId = remoteProjectId,
            status = status,
            progress = progress,
            watched = false,
            isLegacy = uploadRequestData.isLegacy,
        )
    }

    /**
     * Always records FAILED with zero progress.
     */
    private fun createErrorInfo(throwable: Throwable): DraftUploadInfo {
        return createInfo(
            status = DraftUploadInfo.State.FAILED,
            progress = 0f,
        )
    }

    private suspend fun createRemoteProject(
        localProject: Project,
        nodes: List<Node>,
    ): com.priberio.android.model.liteeditor.Project {
        // Keywords are the hashtags with every "#" removed; null hashtags give an empty string.
        val form = LiteEditorProjectForm(
            description = localProject.description,
            duration = countDurationSeconds(nodes),
            keywords = localProject.hashtags.orEmpty().replace("#", ""),
        )
        return liteEditorRepository.createProject(form)
    }

    private fun getProgressMaxCost(): Int {
        return progressVideoUploadCost + progressManifestUploadCost + progressVideoConvertingCost
    }

    init {
        progress = 0
    }

    /**
     * Persists the info first, then mirrors its rounded progress into the public field.
     */
    private suspend fun recordInfo(draftUploadInfo: DraftUploadInfo) {
        draftUploadInfoStorage.setInfo(draftUploadInfo)
        progress = draftUploadInfo.progress.roundToInt()
    }

    private suspend fun recordInfo(throwable: Throwable) {
        val draftUploadInfo = createErrorInfo(throwable)
        recordInfo(draftUploadInfo)
    }

    private suspend fun recordInfo(status: DraftUploadInfo.State, progress: Float = 0f) {
        val draftUploadInfo = createInfo(status, progress)
        recordInfo(draftUploadInfo)
    }

    /**
     * The first two PROGRESS records use progress 0, so a restarted upload shows 0 until
     * conversion ends.
     */
    private suspend fun suspendUpload() {
        recordInfo(
            status = DraftUploadInfo.State.PROGRESS,
        )

        val projectId = uploadRequestData.draftId
        val nodes = editorLogic.getNodesByProjectId(projectId)
        val controls = nodes.flatMap { editorLogic.getControlsByNodeId(it.id) }
        // A missing project throws here; the handler in upload() turns that into a FAILED record.
        val project = projectsLogic.getProjectById(projectId)!!
        val remoteProject = createRemoteProject(project, nodes)
        // Set before the next record so that record and every later one carry the remote id.
        remoteProjectId = remoteProject.id.toString()
        recordInfo(
            status = DraftUploadInfo.State.PROGRESS,
        )

        // Nodes are converted one after another; a node that fails to convert is uploaded with its
        // original video.
        val convertedNodes = nodes.map { node ->
            val convertedNode = convertVideo(node)
            if (convertedNode != null) {
                addConvertedVideo(convertedNode.videoConfig?.video)
                convertedNode
            } else {
                node
            }
        }
        // Conversion is done, so progress is 30.
        recordInfo(
            status = DraftUploadInfo.State.PROGRESS,
            progress = progressVideoConvertingCost.toFloat(),
        )

        val videosForms = convertedNodes.map {
            // A node without a video config gets an empty file path.
            VideoUploadForm(
                id = it.id.toString(),
                filePath = it.videoConfig?.video?.path.orEmpty(),
            )
        }
        val projectGuid = remoteProject.id.toString()
        // Collects the whole flow, updating progress on each status, before the result is read.
        val uploadedVideosStatus =
            storageRepository.postVideosOnCdn(projectGuid, videosForms)
                .onEach { updateVideoUploadProgress(it) }
                .toList()

        // Fails the upload unless the flow emitted a completed status.
        val videos = uploadedVideosStatus
            .filterIsInstance<VideosUploadCompleted>()
            .firstOrNull()?.data ?: throw IllegalStateException("Uploading was not completed")
        val uploadedVideo = videos.map {
            ProjectNodesToManifestDtoConverter.UploadedVideoData(
                nodeId = it.id.toLong(),
                uploadedVideoId = it.objectId,
            )
        }
        val manifest =
            manifestConverter.convert(project, convertedNodes, controls, uploadedVideo, projectGuid)
        // The manifest is uploaded only after every video has a CDN object id.
        liteEditorRepository.upload(projectGuid, manifest)

        // Reaching UPLOADED sets the maximum progress of 100.
        recordInfo(
            status = DraftUploadInfo.State.UPLOADED,
            progress = getProgressMaxCost().toFloat()
        )
    }

    /**
     * Maps upload progress into the 30 to 90 band. For example, a value of 0.5 gives 30 + 0.5 × 60
     * = 60. Completion gives 90, and the last 10 is left for the manifest.
     */
    internal suspend fun updateVideoUploadProgress(uploadStatus: VideosUploadStatus) {
        val progress = when (uploadStatus) {
            is VideosUploadProgress ->
                (progressVideoConvertingCost + uploadStatus.progress * progressVideoUploadCost).roundToInt()

            is VideosUploadCompleted ->
                progressVideoConvertingCost + progressVideoUploadCost
        }
        this.progress = progress
        recordInfo(
            status = DraftUploadInfo.State.PROGRESS,
            progress = progress.toFloat()
        )
    }

    /**
     * The flags are set at once, while cleanup runs later on the scope. The stored state is reset
     * to NONE unless the draft already reached UPLOADED.
     */
    override fun cancel() {
        val projectId = uploadRequestData.draftId
        job?.cancel()
        job = null
        scope.launch {
            clearConvertedVideo()

            val draftUploadInfo = draftUploadInfoStorage.getByDraftId(projectId.toString(), false)
            if (draftUploadInfo?.status != DraftUploadInfo.State.UPLOADED) {
                draftUploadInfoStorage.updateState(projectId.toString(), false, DraftUploadInfo.State.NONE)
            }
        }
        isCanceled = true
        isCompleted = true
    }

    /**
     * Cancels any running job before starting again, so only one upload per task runs at a time.
     */
    override fun upload() {
        isCanceled = false
        isCompleted = false
        job?.cancel()
        progress = 0

        job = scope.launch {
            try {
                suspendUpload()
            } catch (e: CancellationException) {
                // Rethrown so a cancel is not recorded as FAILED.
                throw e
            } catch (e: Throwable) {
                logE(e) { "upload: error $e" }
                recordInfo(e)
            } finally {
                // Runs on success, failure and cancellation alike.
                clearConvertedVideo()
                isCompleted = true
                job = null
            }
        }
    }

    private fun addConvertedVideo(video: Video?) {
        if (video == null) return
        convertedVideos.add(video)
    }

    private suspend fun clearConvertedVideo() {
        // File deletion runs off the main thread; a failed delete is ignored. The list is iterated
        // over a copy.
        withContext(Dispatchers.IO) {
            convertedVideos.toList().forEach { video ->
                runCatching { File(video.path).delete() }
            }
            convertedVideos.clear()
        }
    }
}
