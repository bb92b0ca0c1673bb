/*
 * Filters a video by running a GPU MP4 composer inside the given scope. Progress is exposed as a
 * state flow of paths. The listener callbacks are bridged into a callback flow, whose collection
 * starts the composer and whose cancellation cancels it.
 */
package com.priberio.mobileeditor.feature.filters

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
    val videoPaths: MutableList<String>
) : VideoConverter {

    @ExperimentalCoroutinesApi
    override fun applyFilter(videoPath: String, filter: GlFilter): Flow<String> {
        val filterGlFilterGroup = GlFilterGroup(filter)

        // Adds the suffix before the last dot, so "/v/clip.mp4" becomes "/v/clip_filtered.mp4". A
        // path with no dot passes -1 to insert, which throws.
        val newVideoUri = StringBuilder(videoPath)
            .insert(videoPath.lastIndexOf("."), "_filtered")
            .toString()

        // Starts out holding the source path. It changes to the output path once the composer
        // completes, and as a StateFlow it never completes.
        val flow = MutableStateFlow(videoPath)

        coroutineScope.launch {
            val composer = GPUMp4Composer(videoPath, newVideoUri)
                .filter(filterGlFilterGroup)
                .size(1080, 1920)
                .fillMode(FillMode.PRESERVE_ASPECT_CROP)

            // Collecting the callback flow here is what starts the composer.
            flow.emitAll(composer.suspendListener(newVideoUri))
        }
        return flow
    }

    /**
     * Starts the composer when the flow is collected. The flow gives the output path, then ends.
     */
    @ExperimentalCoroutinesApi
    private fun GPUMp4Composer.suspendListener(newVideoUri: String): Flow<String> {
        return callbackFlow {
            listener(object : GPUMp4Composer.Listener {
                override fun onProgress(progress: Double) {}
                // Cancellation ends the flow without sending a path, so the state flow keeps the
                // source path.
                override fun onCanceled() {
                    close()
                }

                override fun onCompleted() {
                    trySend(newVideoUri)
                    close()
                }

                // The exception, possibly null, becomes the flow's failure cause and is rethrown
                // to the collecting coroutine.
                override fun onFailed(e: Exception?) {
                    close(cause = e)
                }

            })
            this@suspendListener.start()
            // If the collector is cancelled before the composer finishes, the composer is
            // cancelled as well.
            awaitClose {
                this@suspendListener.cancel()
            }
        }
    }

    override fun cropVideo(videoPath: String): Flow<String> {
        return flow { }
    }
}
