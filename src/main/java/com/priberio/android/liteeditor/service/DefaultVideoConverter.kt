/*
 * Applies a colour lookup filter to a video with Mp4Composer and writes the result to a new file
 * beside the source. convert derives the destination path, resolves the configured filters into
 * LUT filters, picks an output size, then starts the composer. Its listener callbacks feed a
 * callbackFlow, which convert collects with toList, so the call suspends until the composer
 * completes, fails or is cancelled. The first collected value, if any, becomes the ConvertStatus
 * result.
 */
package com.priberio.android.liteeditor.service

import android.content.Context
import android.graphics.BitmapFactory
import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.VideoFormatMimeType
import com.daasuu.mp4compose.composer.Mp4Composer
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.logE
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.core.utils.VideoDataRetriever.Resolution
import com.priberio.android.liteeditor.service.VideoConverter.ConvertStatus
import com.priberio.mobileeditor.core.model.Filter
import com.priberio.mobileeditor.core.model.VideoConfig
import com.priberio.mobileeditor.feature.filters.VideoFileAdjustableGLLUTFilter
import com.priberio.mobileeditor.feature.filters.convertToFloatRanged
import com.priberio.mobileeditor.feature.filters.findFilterById
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlin.math.roundToInt

class DefaultVideoConverter(
    private val context: Context,
    private val videoDataRetriever: VideoDataRetriever,
) : VideoConverter {

    /**
     * Inserted before the extension, so "clip.mp4" is written to "clip_filtered.mp4".
     */
    private val suffix = "_filtered"

    private fun retrieveFilter(filter: Filter): VideoFileAdjustableGLLUTFilter? {
        // A type that is not numeric falls back to id 0. The result is null when no filter matches
        // or the match has no bitmap resource.
        return findFilterById(filter.type.toIntOrNull() ?: 0)?.let { selectedFilter ->
            selectedFilter.filterBitmapResId?.let {
                val newFilter = VideoFileAdjustableGLLUTFilter(
                    lutBitmap = BitmapFactory.decodeResource(context.resources, it),
                )
                // A missing intensity counts as 0 before it is mapped into the 0 to 1 range.
                newFilter.intensity = convertToFloatRanged(selectedFilter.intensity ?: 0, 0f, 1f)
                newFilter
            }
        }
    }

    // Fits the 1080x1920 target into the source video's size, keeping the target's aspect ratio
    private fun retrieveNewResolution(uri: String): Resolution {
        val actual = Resolution(width = 1080, height = 1920)
        // An unknown source size equals the target, so it falls to the last branch and stays
        // 1080x1920.
        val original = videoDataRetriever.resolution(uri) ?: Resolution(
            width = actual.width,
            height = actual.height,
        )

        // Examples: for a 720x2000 source the second branch gives 720 by round(1.777… × 720) =
        // 720x1280. For 1200x1500 the third branch gives round(0.5625 × 1500) = 844, so 844x1500.
        // For 720x1280 no branch matches until the last, so the size stays 720x1280.
        return if (actual.width < original.width && actual.height < original.height) {
            actual
        } else if (actual.width > original.width && actual.height <= original.height) {
            val ratio = actual.height.toDouble() / actual.width.toDouble()
            Resolution(width = original.width, height = (ratio * original.width).roundToInt())
        } else if (actual.height > original.height && actual.width <= original.width) {
            val ratio = actual.width.toDouble() / actual.height.toDouble()
            Resolution(width = (ratio * original.height).roundToInt(), height = original.height)
        } else {
            Resolution(width = original.width, height = original.height)
        }
    }

    override suspend fun convert(videoConfig: VideoConfig): ConvertStatus = callbackFlow {
        val dotIndex = videoConfig.video.path.lastIndexOf(".")
        // The suffix goes in at the last dot, just before the extension.
        val destPath = StringBuilder(videoConfig.video.path).insert(dotIndex, suffix).toString()

        val filters = videoConfig.filters.map(::retrieveFilter)

        val resolution = retrieveNewResolution(videoConfig.video.path)
        Mp4Composer(videoConfig.video.path, destPath)
            .size(resolution.width, resolution.height)
            .fillMode(FillMode.PRESERVE_ASPECT_CROP).run {
                // Only the first entry is used, and a null entry there means the video is composed
                // unfiltered.
                val filter = filters.firstOrNull()
                if (filter != null) {
                    filter(filter)
                } else {
                    this
                }
            }.videoFormatMimeType(VideoFormatMimeType.AUTO)
            .listener(object : Mp4Composer.Listener {
                override fun onProgress(progress: Double) = Unit

                override fun onCurrentWrittenVideoTime(timeUs: Long) = Unit

                override fun onCompleted() {
                    logD { "convert: onCompleted ${videoConfig.video.path} " }
                    val videoFile = videoConfig.video.copy(path = destPath)
                    // Emits the config with its video pointing at the new file, and close lets
                    // toList return.
                    trySend(videoConfig.copy(video = videoFile))
                    close()
                }

                override fun onCanceled() {
                    logD { "convert: onCanceled ${videoConfig.video.path} " }
                    // Closes without emitting, so firstOrNull gives null and the status reports
                    // failure.
                    close()
                }

                override fun onFailed(exception: Exception?) {
                    logE(exception) { "convert: onFailed ${videoConfig.video.path} " }
                    // The null value likewise ends as a failed status with no result.
                    trySend(null)
                    close()
                }
            }).start()

        // Keeps the producer open until a listener callback closes the channel.
        awaitClose { }
    }.toList().firstOrNull().let {
        // Success is defined only by whether a non-null config was emitted.
        ConvertStatus(
            isSuccess = it != null,
            result = it,
        )
    }
}
