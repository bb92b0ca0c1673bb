/*
 * Uploads a locally stored legacy draft to the cloud: it creates a remote project, re-encodes each
 * chapter video on the device, pushes the files to the CDN and then sends the converted node
 * manifest. upload() starts suspendUpload() in a coroutine on the main dispatcher, and cancel()
 * stops that coroutine. Both methods write the same mutable state: progress, the completion flags,
 * the shared result object and the DraftUploadInfo record in storage. Video encoding runs on
 * Dispatchers.Default through processVideo(), which turns the composer callbacks into a Flow of
 * updated chapter nodes.
 */
package com.priberio.android.liteeditor.service

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.VideoFormatMimeType
import com.daasuu.mp4compose.composer.Mp4Composer
import com.priberio.android.api.externalstorage.StorageRepository
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.liteeditor.legacy.LegacyManifestConverter
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.liteeditor.Draft
import com.priberio.android.model.liteeditor.DraftUploadResult
import com.priberio.android.model.liteeditor.LiteEditorProjectForm
import com.priberio.android.model.liteeditor.Project
import com.priberio.android.model.liteeditor.UploadDraftRequestData
import com.priberio.android.model.liteeditor.Video
import com.priberio.android.model.upload.VideoUploadForm
import com.priberio.android.model.upload.VideosUploadCompleted
import com.priberio.android.model.upload.VideosUploadProgress
import com.priberio.android.model.upload.VideosUploadStatus
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.storage.draft.DraftUploadInfo
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.mobileeditor.feature.filters.VideoFileAdjustableGLLUTFilter
import com.priberio.mobileeditor.feature.filters.convertToFloatRanged
import com.priberio.mobileeditor.feature.filters.findFilterById
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The task of legacy project's files uploading: compose files on the device and push them to cloud.
 */
class LegacyDraftUploadTask(
    val context: Context,

    override val uploadRequestData: UploadDraftRequestData,

    val draftUploadInfoStorage: DraftUploadInfoStorage,
    val draftRepository: DraftRepository,
    val storageRepository: StorageRepository,
    val liteEditorRepository: LiteEditorRepository,
    val editorRepository: EditorRepository,
    val videoDataRetriever: VideoDataRetriever,

) : DraftUploadTask {
    /**
     * Changed only by upload() and updateProgress(), and only during the CDN upload phase, so it
     * stays at PROGRESS_MIN while projects are created and videos are encoded.
     */
    override var progress: Int = PROGRESS_MIN
        private set

    override var isCompleted: Boolean = false
        private set

    override var isCanceled: Boolean = false
        private set

    /**
     * Holds the outcome that callers read. The task mutates it in place with the remote project
     * id, the success status and any caught exception.
     */
    private val result = DraftUploadResult(uploadRequestData.draftId)

    /**
     * Every launch from this task runs on the main thread, so the flags and the job reference are
     * written from one thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the current upload coroutine. It is null when idle, or after cancel() or after the
     * coroutine has finished.
     */
    private var job: Job? = null

    private val legacyConverter = LegacyManifestConverter(videoDataRetriever)

    private fun retrieveFilter(
        video: Video
    ): VideoFileAdjustableGLLUTFilter? {
        // A video without a filter is looked up as id 0. If findFilterById returns nothing, or the
        // filter has no LUT bitmap, no filter is applied.
        val selectedFilterId = video.filter?.id ?: 0

        val filterModel = findFilterById(selectedFilterId)

        return filterModel?.filterBitmapResId?.let {
            VideoFileAdjustableGLLUTFilter(
                BitmapFactory.decodeResource(context.resources, it)
            ).apply {
                // The stored intensity, or 0 when absent, goes through convertToFloatRanged with
                // bounds 0f and 1f before it is assigned.
                intensity = (
                    convertToFloatRanged(
                        video.filter?.filterIntensity ?: 0,
                        0f,
                        1f
                    )
                )
            }
        }
    }

    /**
     * Picks the output size for the composer, capped at 1080x1920. For example, 3840x2160 gives
     * 1080x1920 and 720x1280 is kept as is. 720x2000 gives 720x1280 (1.778 × 720), and 1440x1000
     * gives 563x1000 (0.5625 × 1000).
     */
    private fun retrieveNewResolution(
        video: Video
    ): VideoDataRetriever.Resolution {
        val maximum = VideoDataRetriever.Resolution(1080, 1920)

        // If the resolution cannot be read, the cap itself is used. Because the first branch needs
        // strictly larger sides, that case ends in the final branch and returns 1080x1920.
        val original = videoDataRetriever.resolution(video.originalUri)
            ?: VideoDataRetriever.Resolution(
                maximum.width,
                maximum.height
            )

        // Only when both sides exceed the cap is the output forced to the full 1080x1920.
        // Otherwise the original's limiting side is kept and the other side follows the cap's
        // aspect ratio.
        return if (maximum.width < original.width && maximum.height < original.height) {
            maximum
        } else if (maximum.width > original.width && maximum.height <= original.height) {
            val aspectRatio = maximum.height.toDouble() / maximum.width.toDouble()
            val newHeight = (aspectRatio * original.width).roundToInt()

            VideoDataRetriever.Resolution(original.width, newHeight)
        } else if (maximum.height > original.height && maximum.width <= original.width) {
            val aspectRatio = maximum.width.toDouble() / maximum.height.toDouble()
            val newWidth = (aspectRatio * original.height).roundToInt()

            VideoDataRetriever.Resolution(newWidth, original.height)
        } else {
            VideoDataRetriever.Resolution(
                original.width,
                original.height
            )
        }
    }

    /**
     * The steps run in a fixed order: mark the draft in progress, create the remote project,
     * encode the videos, upload the files, then send the manifest. Any exception thrown here ends
     * the sequence and is handled in upload().
     */
    private suspend fun suspendUpload() {
        val localDraftId = uploadRequestData.draftId

        result.draftId = localDraftId

        val form = LiteEditorProjectForm()

        val nodes: List<ChapterNode> =
            editorRepository.suspendGetNodes(localDraftId.toInt())

        // Marks the draft as in progress before any network call. No studio id exists yet, so that
        // field is null.
        draftUploadInfoStorage.setInfo(
            DraftUploadInfo(
                localDraftId.toString(),
                localDraftId.toString(),
                null,
                DraftUploadInfo.State.PROGRESS,
                0f,
                false
            )
        )

        // The !! throws if the draft is missing. upload() catches that and records the draft as
        // FAILED.
        val localDraft: Draft =
            draftRepository.suspendReadDraftById(localDraftId.toInt())!!

        form.description = localDraft.description
        // Strips every "#" so hashtag-style keywords such as "#cat #dog" become "cat dog". A null
        // keywords value becomes an empty string.
        form.keywords = (localDraft.keywords ?: "").replace("#", "")

        val originalUris: List<String> = nodes.mapNotNull { it.video?.originalUri }

        form.duration = countDurationSeconds(originalUris)

        val project: Project =
            liteEditorRepository.createProject(form)

        result.studioId = project.id.toString()

        // Stores the draft again, now with the new project id, so a later failure or cancel can be
        // linked to the remote project.
        draftUploadInfoStorage.setInfo(
            DraftUploadInfo(
                localDraftId.toString(),
                localDraftId.toString(),
                result.studioId,
                DraftUploadInfo.State.PROGRESS,
                0f,
                false
            )
        )

        // Nodes come back in the order their encodes finish, not in input order. Nodes without a
        // video file are not returned at all.
        val updated: List<ChapterNode> =
            withContext(Dispatchers.Default) {
                processVideo(nodes).toList()
            }

        // Each node's URI now points at the encoded "_filtered" file, or at the untouched original
        // if its encode failed.
        val forms = updated.mapNotNull {
            it.video?.let { video ->
                VideoUploadForm(video.id.toString(), video.originalUri)
            }
        }

        // Collects the whole status flow and updates progress on each emission. The call returns
        // only after the flow ends.
        val uploadStatuses: List<VideosUploadStatus> =
            storageRepository
                .postVideosOnCdn(project.id.toString(), forms)
                .onEach { updateProgress(it) }
                .toList()

        val completedStatus: VideosUploadCompleted? =
            uploadStatuses
                .filterIsInstance<VideosUploadCompleted>()
                .firstOrNull()

        // A flow that ends without a VideosUploadCompleted status counts as a failure, even if
        // progress was reported.
        val uploadedVideos = completedStatus?.data
            ?: throw IllegalStateException("Uploading was not completed")

        // Lets the converter find each uploaded video by its id when it builds the remote nodes.
        val currentNodes = uploadedVideos.associateBy { it.id }

        val nodesDto = legacyConverter.convert(updated, currentNodes)

        liteEditorRepository.upload(project.id.toString(), nodesDto)

        draftUploadInfoStorage.setInfo(
            DraftUploadInfo(
                result.draftId.toString(),
                result.draftId.toString(),
                result.studioId,
                DraftUploadInfo.State.UPLOADED,
                0f,
                false
            )
        )

        // Set last, so a true status means the manifest upload and the UPLOADED state write both
        // succeeded.
        result.status = true
    }

    private fun updateProgress(uploadStatus: VideosUploadStatus) {
        when (uploadStatus) {
            is VideosUploadProgress -> {
                // Scales the reported progress by PROGRESS_MAX and offsets it by PROGRESS_MIN. For
                // example, 0.42 becomes 42. Other status types leave progress unchanged.
                progress = (uploadStatus.progress * PROGRESS_MAX + PROGRESS_MIN).roundToInt()
            }

            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    override fun cancel() {
        val localDraftId = uploadRequestData.draftId

        // Cancelling the job stops suspendUpload() at its next suspension point. upload() rethrows
        // the cancellation, so it is not stored as a FAILED upload.
        job?.cancel()

        job = null

        // The storage reset runs later on the main thread, after the flags below are already set.
        // It leaves an UPLOADED record untouched, so cancelling a finished upload does not reset
        // its state.
        scope.launch {
            val info = draftUploadInfoStorage.getByDraftId(localDraftId.toString(), true)
            if (info?.status != DraftUploadInfo.State.UPLOADED) {
                draftUploadInfoStorage.updateState(
                    localDraftId.toString(),
                    true,
                    DraftUploadInfo.State.NONE
                )
            }
        }

        isCanceled = true
        isCompleted = true
        result.status = false
        result.exception = null
    }

    /**
     * Calling this again restarts the upload: the previous job is cancelled, and the flags,
     * progress and exception are reset before the new coroutine starts.
     */
    override fun upload() {
        isCanceled = false
        isCompleted = false

        job?.cancel()

        progress = PROGRESS_MIN
        result.exception = null

        job = scope.launch {
            try {
                suspendUpload()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not treated as an error and does not write a
                // FAILED state.
                throw e
            } catch (e: Throwable) {
                Log.e(LOG_TAG, "upload: error $e", e)
                result.exception = e

                draftUploadInfoStorage.setInfo(
                    DraftUploadInfo(
                        result.draftId.toString(),
                        result.draftId.toString(),
                        result.studioId,
                        DraftUploadInfo.State.FAILED,
                        0f,
                        false
                    )
                )
            } finally {
                isCompleted = true
                // Clears the job reference only if it still points to this coroutine. An older job
                // finishing late therefore cannot drop the reference to a newer upload.
                if (job === coroutineContext[Job]) {
                    job = null
                }
            }
        }
    }

    /**
     * Adds the lengths of all clips and rounds to whole seconds. For example, 1500 + 2600 = 4100
     * gives 4, and a total of 4500 gives 5.
     */
    private fun countDurationSeconds(originalUris: List<String>): Int {
        val milliseconds = originalUris.sumOf {
            videoDataRetriever.length(it).toInt()
        }

        return (milliseconds / 1000.0).roundToInt()
    }

    private fun processVideo(nodes: List<ChapterNode>): Flow<ChapterNode> {
        // Bridges the composer's callbacks into a Flow. Each video sends one node when it
        // completes or fails, and the channel closes when the counter reaches zero.
        return callbackFlow {
            // Only nodes with a video file are composed and report back
            val count = AtomicInteger(nodes.count { it.video?.originalUri != null })

            // With no videos to encode the flow closes at once, so toList() returns an empty list
            // instead of waiting in awaitClose forever.
            if (count.get() == 0) {
                close()
            }

            // All composers are started here without waiting for one another, so encodes run at
            // the same time and report back in any order.
            nodes.forEach { node ->
                node.video?.originalUri?.let { originalUri ->

                    val newOriginalUri = StringBuilder(originalUri)
                        .insert(originalUri.lastIndexOf("."), "_filtered")
                        .toString()

                    val filter = retrieveFilter(node.video)
                    val resolution = retrieveNewResolution(node.video)

                    Log.d(LOG_TAG, "processVideo: ${node.id} $filter $resolution")

                    Mp4Composer(originalUri, newOriginalUri)
                        .size(
                            resolution.width,
                            resolution.height
                        )
                        .fillMode(FillMode.PRESERVE_ASPECT_CROP)
                        .also {
                            if (filter != null) {
                                it.filter(filter)
                            }
                        }
                        .videoFormatMimeType(VideoFormatMimeType.AUTO)
                        .listener(
                            object : Mp4Composer.Listener {
                                // Encoding progress is ignored; the task's progress value only
                                // follows the CDN upload.
                                override fun onProgress(progress: Double) {
                                }

                                override fun onCompleted() {
                                    Log.d(LOG_TAG, "processVideo: onCompleted ${node.id} ")

                                    // Sends a copy of the node whose video URI points at the
                                    // encoded file, for example "/a/clip.mp4" becomes
                                    // "/a/clip_filtered.mp4".
                                    trySend(
                                        node.copy(
                                            video = node.video.copy(originalUri = newOriginalUri)
                                        )
                                    )

                                    if (count.decrementAndGet() == 0) {
                                        close()
                                    }
                                }

                                override fun onCanceled() {
                                    Log.d(LOG_TAG, "processVideo: onCanceled ${node.id} ")
                                    // Closes the flow at once, without waiting for other encodes.
                                    // Collection ends with only the nodes sent so far.
                                    close()
                                }

                                override fun onFailed(exception: Exception?) {
                                    Log.d(LOG_TAG, "processVideo: onFailed ${node.id} ")

                                    // The node is sent unchanged, so its original file is uploaded
                                    // instead of an encoded one.
                                    trySend(node)

                                    if (count.decrementAndGet() == 0) {
                                        close()
                                    }
                                }

                                override fun onCurrentWrittenVideoTime(timeUs: Long) {
                                }
                            }
                        ).start()
                }

            }

            // Keeps the producer suspended until one of the listeners calls close().
            awaitClose {
            }
        }
    }

    companion object {
        const val LOG_TAG = "LegacyDraftUploadTask"

        /**
         * Progress runs from PROGRESS_MIN to PROGRESS_MAX. updateProgress() multiplies the
         * reported value by PROGRESS_MAX and adds PROGRESS_MIN.
         */
        const val PROGRESS_MIN = 0
        const val PROGRESS_MAX = 100
    }

}
