/*
 * Contract for loading a manifest from a URL inside a coroutine.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Manifest

interface ManifestFetcher {
    /**
     * Suspends until the manifest is loaded; throws when it cannot be.
     */
    @Throws(Exception::class)
    suspend fun fetchManifest(url: String): Manifest
}
