/*
 * Receives cache-write progress from ExoPlayer's CacheWriter and logs every update. Once the
 * cached byte count equals the requested length, it tells the download callback the remote URI
 * succeeded; partial progress is only logged.
 */
package com.priberio.player.sdk

import android.os.Handler
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.priberio.player.sdk.android.utils.postOrRun
import com.priberio.player.sdk.utils.logD

class CacheProgressListener(
    val remoteUri: String,
    val listener: VideoCacheController.DownloadCallback?,
    var handler: Handler?
) : CacheWriter.ProgressListener {

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        logD { "$requestLength, $bytesCached, $newBytesCached" }
        when {
            // With no callback there is nothing to report, so it returns after logging.
            listener == null -> {
                return
            }
            // The whole request is cached: report success on the handler's thread
            requestLength == bytesCached -> handler.postOrRun { listener.onSuccess(remoteUri) }
        }
    }
}
