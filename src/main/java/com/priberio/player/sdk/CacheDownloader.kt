/*
 * Prefetches remote media into an ExoPlayer cache on the supplied executor, with progress and
 * error callbacks delivered through an optional handler. Each download builds a CacheWriter over
 * the first maxLength bytes of a URI and registers it in a pool keyed by that URI. Every read or
 * write of the pool happens while holding the pool's own lock. The worker removes its own entry
 * when caching finishes or fails. cancel stops one writer by URI, while cancelAll, on the
 * executor, stops every writer, empties the pool and then releases the cache.
 */
package com.priberio.player.sdk

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.priberio.player.sdk.android.utils.postOrRun
import java.util.concurrent.Executor

class CacheDownloader(
    context: Context,
    private val executor: Executor,
    private val cache: Cache,
    private val maxLength: Long,
    private var handler: Handler?,
) : VideoCacheController {

    private val cacheFactory: CacheDataSource.Factory =
        CacheDataSource.Factory()
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
            .setCache(cache)

    /**
     * Holds at most one in-flight writer per URI.
     */
    private val cacheWriterPool: HashMap<String, CacheWriter> = HashMap()

    override fun cancelAll() {
        executor.execute {
            releaseAll()
        }
    }

    private fun releaseAll() {
        synchronized(cacheWriterPool) {
            for (cacheWriter: CacheWriter in cacheWriterPool.values) {
                cacheWriter.cancel()
            }
            cacheWriterPool.clear()
        }
        cache.release()
    }

    override fun cancel(uri: String) {
        synchronized(cacheWriterPool) {
            cacheWriterPool[uri]?.cancel()
            cacheWriterPool.remove(uri)
        }
    }

    override fun download(remoteUri: String, callback: VideoCacheController.DownloadCallback?) {
        val dataSpec = DataSpec.Builder()
            .setUri(remoteUri)
            .setLength(maxLength)
            .setPosition(0)
            .build()

        val progressListener = CacheProgressListener(
            remoteUri,
            callback,
            handler
        )

        val cacheWriter = CacheWriter(
            cacheFactory.createDataSource(),
            dataSpec,
            null,
            progressListener
        )
        synchronized(cacheWriterPool) {
            // A repeat request for a URI that is still downloading returns here without starting
            // anything, so its callback receives no events from this call.
            if (cacheWriterPool[remoteUri] != null) return
            cacheWriterPool[remoteUri] = cacheWriter
        }
        executor.execute {
            try {
                cacheWriter.cache()
            } catch (error: Throwable) {
                if (callback != null) {
                    handler?.postOrRun {
                        callback.onError(remoteUri, error)
                    }
                }
            } finally {
                synchronized(cacheWriterPool) {
                    // The identity check stops a finished older writer from removing a newer
                    // writer registered later under the same URI.
                    if (cacheWriterPool[remoteUri] === cacheWriter) {
                        cacheWriterPool.remove(remoteUri)
                    }
                }
            }
        }
    }

    /**
     * Hands the URI straight back without caching anything.
     */
    override fun downloadWithCallback(remoteUri: String, callback: (String) -> Unit) {
        callback.invoke(remoteUri)
    }
}
