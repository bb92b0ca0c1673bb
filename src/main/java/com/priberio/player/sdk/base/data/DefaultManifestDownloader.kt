/*
 * Loads manifests through a JSON loader that uses the caller's HttpClient or, if none is given, an
 * OkHttp client created here.
 */
package com.priberio.player.sdk.base.data

import com.priberio.player.sdk.JsonManifestLoader
import com.priberio.player.sdk.base.model.Manifest
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException

class DefaultManifestDownloader(
    client: HttpClient? = null
) : ManifestDownloader {

    /**
     * Null when a client is passed in, so release closes only a client created here.
     */
    private val ownedClient = if (client == null) HttpClient(OkHttp) else null
    private val loader = JsonManifestLoader(ownedClient ?: client!!)

    override suspend fun load(manifestUrl: String): Manifest {
        return loader.load(manifestUrl)
    }

    @Throws(IOException::class)
    fun release() {
        ownedClient?.close()
    }
}
