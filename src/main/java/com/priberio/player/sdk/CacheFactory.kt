/*
 * Builds the ExoPlayer disk cache, a SimpleCache kept in the app's cache directory with a
 * standalone database for its index. SdkComponentImpl wraps this factory in DoubleCheck, so get
 * runs once and the resulting Cache is shared.
 */
package com.priberio.player.sdk

import android.content.Context

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata("com.priberio.player.sdk.android.di.SdkComponentScope")
@QualifierMetadata
@DaggerGenerated
class CacheFactory(
    private val module: CacheSizeModule,
    private val contextProvider: Provider<Context>
) : Factory<Cache> {
    override fun get(): Cache {
        val context = contextProvider.get()
        // When stored content passes maxCacheBytes, the least recently used spans are evicted
        // first.
        val evictor = LeastRecentlyUsedCacheEvictor(module.maxCacheBytes)
        val databaseProvider = StandaloneDatabaseProvider(context)
        // SimpleCache allows only one instance per directory, so this must run once per directory
        // while that cache is unreleased.
        return Preconditions.checkNotNullFromProvides(
            SimpleCache(context.cacheDir, evictor, databaseProvider)
        )
    }
}
