/*
 * Loads a draft's chapter nodes and turns them into a player Manifest for preview. load reads the
 * draft, fetches its nodes by the draft id and converts them on the io scheduler. It publishes the
 * result to manifest, or the failure to error, on the ui scheduler, and isLoading is true while
 * this runs. In conversion, the legacy converter builds the manifest DTO from the nodes and a map
 * of video ids to upload results. DefaultDtoManifestConverter then merges that DTO with a media
 * DTO listing each video with one mp4 variant.
 */
package com.priberio.android.liteeditor.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priberio.android.liteeditor.editor.EditorRouter
import com.priberio.android.liteeditor.legacy.LegacyManifestConverter
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.liteeditor.Video
import com.priberio.android.model.upload.VideoUploadResult
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.core.concurrency.ActionLiveData
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.player.sdk.base.data.converter.DefaultDtoManifestConverter
import com.priberio.player.sdk.base.data.dto.MediaDto
import com.priberio.player.sdk.base.data.dto.VideoDto
import com.priberio.player.sdk.base.data.dto.VideoVariantDto
import com.priberio.player.sdk.base.model.Manifest
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class InteractivePreviewViewModel @Inject constructor(
        videoDataRetriever: VideoDataRetriever,
        private val editorRepository: EditorRepository,
        private val draftRepository: DraftRepository,
        private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    var draftId = 0
    var router: EditorRouter? = null

    /**
     * Starts at false so the first load passes the guard in runIfLoadingIs.
     */
    private val _isLoading = MutableLiveData<Boolean?>(false)
    val isLoading: LiveData<Boolean?> = _isLoading

    private val legacyConverter = LegacyManifestConverter(videoDataRetriever)

    private val _error = ActionLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    private val mutableManifest = MutableLiveData<Manifest>()
    val manifest: LiveData<Manifest> = mutableManifest

    /**
     * Kept so a running load can be disposed when a new load starts or the view model is cleared.
     */
    private var readDraftDisposable: Disposable? = null

    /**
     * Runs block only when isLoading equals targetValue, first setting isLoading if a value is
     * given. load passes false, so while isLoading is true or null, a call does nothing.
     */
    private inline fun runIfLoadingIs(
            block: () -> Unit,
            targetValue: Boolean,
            settableValueIsLoading: Boolean? = null
    ) {
        if (isLoading.value == targetValue) {
            settableValueIsLoading?.also {
                _isLoading.value = settableValueIsLoading
            }
            block()
        }
    }

    fun load(draftId: Int) {
        runIfLoadingIs(
                {
                    // Set synchronously before subscribing, so a second load call made before the
                    // result comes back is rejected.
                    _isLoading.value = true

                    readDraftDisposable?.dispose()
                    readDraftDisposable = draftRepository.readDraftById(draftId)
                            .flatMap { draft ->
                                editorRepository.getNodes(draft.id)
                            }
                            .map { nodes ->
                                convertToManifest(nodes)
                            }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doFinally {
                                // Runs after success, error or disposal, which reopens the guard
                                // for the next load.
                                _isLoading.value = false
                            }
                            .subscribe(
                                    { manifest ->
                                        mutableManifest.value = manifest
                                    },
                                    { e ->
                                        _error.value = e
                                    }
                            )
                },
                false
        )
    }

    /**
     * Nodes without a video are skipped. For example, nodes holding video 7 and no video give
     * linkedVideos {"7" to a result with id, objectId "7" and the original URI} and one VideoDto
     * "7". With repeated ids, toMap keeps the last entry while videoDtos keeps every one.
     */
    private fun convertToManifest(nodes: List<ChapterNode>): Manifest {
        val videos = nodes.mapNotNull { it.video }
        val linkedVideos = videos.map {
            it.id.toString() to VideoUploadResult(
                    id = it.id.toString(),
                    objectId = it.id.toString(),
                    uri = it.originalUri,
            )
        }.toMap()

        val videoDtos = videos.map {
            VideoDto(
                    id = it.id.toString(),
                    variants = listOf(
                            it.transformToVideoVariant()
                    )
            )
        }
        val mediaDto = MediaDto(videoDtos)

        val manifestDto = legacyConverter.convert(nodes, linkedVideos)
        val converter = DefaultDtoManifestConverter()
        return converter.convert(manifestDto, mediaDto)
    }

    /**
     * Each video gets a single variant that points at its original URI, with the type fixed to
     * "mp4".
     */
    private fun Video.transformToVideoVariant(): VideoVariantDto = VideoVariantDto(
            url = originalUri,
            type = "mp4"
    )

    /**
     * Disposing here stops a pending load from writing to the LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()

        readDraftDisposable?.dispose()
        readDraftDisposable = null
    }

    /**
     * Does nothing until the fragment has set the router.
     */
    fun onCloseClick() {
        router?.goToPrevious()
    }

}
