/*
 * Resolves a manifest's initial chapter to its video's MP4 variant and passes that URL to the
 * cache downloader, or downloads a raw URI directly. A missing chapter, video or MP4 variant
 * yields null. Adapter callbacks turn the cache's URI-based results back into manifest or URI
 * events.
 */
package com.priberio.player.sdk.android.tools

import com.priberio.player.sdk.CacheDownloader
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.model.VideoVariant
import com.priberio.player.sdk.utils.logD

class MP4PreLoader constructor(val videoCacheController: CacheDownloader) : PreLoader {

    // Last MP4 variant of the video behind the manifest's initial chapter
    private fun findMp4Variant(manifest: Manifest): VideoVariant? =
        manifest.findChapterById(manifest.metadata.initChapterId)
            ?.let { chapter -> manifest.findVideoById(chapter.videoId) }
            ?.variants
            ?.findLast {
                it.type == VideoVariant.Type.MP4
            }


    /**
     * Cancels by the URL the same lookup would pick, so a manifest with no MP4 variant cancels
     * nothing.
     */
    override fun cancel(manifest: Manifest) {
        findMp4Variant(manifest)?.let { mp4Variant ->
            val mp4Url = mp4Variant.url
            videoCacheController.cancel(mp4Url)
        }
    }

    override fun preLoad(manifest: Manifest, callback: PreLoader.Callback?) {
        val mp4Variant = findMp4Variant(manifest)
        logD {
            StringBuilder("preLoad: standard ")
                .append(mp4Variant?.standard)
                .append(" resolution ")
                .append(mp4Variant?.resolution)
                .toString()
        }
        if (mp4Variant != null) {
            val mp4Url = mp4Variant.url

            videoCacheController.download(
                remoteUri = mp4Url,
                callback = PreLoaderCallback(manifest, callback)
            )
        } else {
            // No download starts; the error is reported at once, and lost when callback is null.
            callback?.onError(manifest, NullPointerException("Mp4 video not found"))
        }
    }

    /**
     * Skips the manifest lookup entirely.
     */
    override fun preLoad(videoUri: String, callback: PreLoader.VideoCallback?) {
        videoCacheController.download(
            remoteUri = videoUri,
            callback = VideoPreLoaderCallback(videoUri, callback)
        )
    }
}
