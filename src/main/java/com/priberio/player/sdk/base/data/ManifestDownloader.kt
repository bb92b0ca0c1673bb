/*
 * Contract for suspending manifest fetches; implementations may throw any Exception.
 */
package com.priberio.player.sdk.base.data

import com.priberio.player.sdk.base.model.Manifest

interface ManifestDownloader {
    @Throws(Exception::class)
    suspend fun load(manifestUrl: String): Manifest
}
