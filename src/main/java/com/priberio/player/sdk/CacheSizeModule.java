package com.priberio.player.sdk;

@dagger.Module
public final class CacheSizeModule {

    // Cache cap = 128 MB, chunk size = 2 MB.
    public final long maxCacheBytes = 128 * 1024 * 1024L;
    /**
     * At a 128 MB cap with 2 MB chunks, the cache holds 64 chunks.
     */
    public final long chunkBytes = 2 * 1024 * 1024L;
}
