/*
 * Builds the CacheDownloader from the context, the shared ExoPlayer cache, the module's chunk
 * size, a main-thread Handler and a two-thread pool. The component wraps this factory in
 * DoubleCheck and gives it the same cache provider it uses elsewhere, so the downloader and
 * ExoVideoPlayer work on one Cache.
 */
package com.priberio.player.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.upstream.cache.Cache

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Provider

@ScopeMetadata("com.priberio.player.sdk.android.di.SdkComponentScope")
@QualifierMetadata
@DaggerGenerated
class PlaybackExecutorFactory(
    private val module: CacheSizeModule,
    private val contextProvider: Provider<Context>,
    private val cacheProvider: Provider<Cache>,
) : Factory<CacheDownloader> {

    override fun get(): CacheDownloader {
        val context = contextProvider.get()
        val cache = cacheProvider.get()
        val handler = Handler(Looper.getMainLooper())
        // At most two tasks run at once; further submissions wait in an unbounded queue.
        val executor: ExecutorService = Executors.newFixedThreadPool(2)
        return Preconditions.checkNotNullFromProvides(
            CacheDownloader(
                context,
                executor,
                cache,
                module.chunkBytes,
                handler
            )
        )
    }

}
