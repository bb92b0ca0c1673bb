/*
 * Filters a video file on a coroutine scope and reports the output path through a flow.
 * applyFilter seeds a MutableStateFlow with the input path and launches a coroutine that
 * configures a GPUMp4Composer and collects the callbackFlow from suspendListener. Collecting that
 * flow starts the composer, and its completion pushes the output path into the state flow.
 */
package com.priberio.android.liteeditor.filters

import com.daasuu.gpuv.composer.FillMode
import com.daasuu.gpuv.composer.GPUMp4Composer
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlFilterGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class VideoFilterConverter(
    val coroutineScope: CoroutineScope,
    val videoPaths: List<String>
) : VideoConverter {

    /**
     * Returns at once, before encoding starts. videoPath must contain a '.', since lastIndexOf
     * gives -1 otherwise and insert then throws; for example, /a/clip.mp4 becomes
     * /a/clip_filtered.mp4.
     */
    @ExperimentalCoroutinesApi
    override fun applyFilter(videoPath: String, filter: GlFilter): Flow<String> {
        val glFilterGroup = GlFilterGroup(filter)
        // "_filtered" is inserted right before the file extension
        val newVideoName = StringBuilder(videoPath).insert(videoPath.lastIndexOf("."), "_filtered").toString()
        val newVideoPath = newVideoName
        // A StateFlow keeps only its latest value, so collectors see the input path, then the
        // filtered path.
        val filteredVideoFlow = MutableStateFlow(videoPath)

        coroutineScope.launch {
            val gpuMp4Composer = GPUMp4Composer(videoPath, newVideoPath)
                .filter(glFilterGroup)
                .size(1080, 1920)
                .fillMode(FillMode.PRESERVE_ASPECT_CROP)
            // emitAll returns when the callback flow closes; an exception from onFailed is
            // rethrown here into the launched coroutine, and the state flow keeps the input path.
            filteredVideoFlow.emitAll(suspendListener(gpuMp4Composer, newVideoPath))
        }
        return filteredVideoFlow
    }

    override fun cropVideo(videoPath: String): Flow<String> {
        return flow {

        }
    }

    @ExperimentalCoroutinesApi
    private fun suspendListener(
        gpuMp4Composer: GPUMp4Composer,
        newVideoPath: String
    ): Flow<String> {
        // Starts the composer when collected. The flow gives the output path, then ends.
        return callbackFlow<String> {
            gpuMp4Composer.listener(object : GPUMp4Composer.Listener {
                override fun onCanceled() {
                    close()
                }

                override fun onCompleted() {
                    // The send result is ignored.
                    trySend(newVideoPath).isSuccess
                    close()
                }

                override fun onFailed(exception: Exception?) {
                    close(exception)
                }

                override fun onProgress(progress: Double) {

                }
            })
            gpuMp4Composer.start()
            // Suspends until close is called or the collector is cancelled, and then cancels the
            // composer.
            awaitClose { gpuMp4Composer.cancel() }
        }
    }
}
