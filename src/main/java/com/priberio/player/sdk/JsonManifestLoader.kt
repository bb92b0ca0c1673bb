/*
 * Wires a ManifestLoader with manifest and media string converters, each given its own Json set up
 * by ActionJsonConfigurator, plus the default DTO-to-model converter.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.data.converter.DefaultDtoManifestConverter
import com.priberio.player.sdk.base.data.converter.StringManifestDtoConverter
import com.priberio.player.sdk.base.data.converter.StringMediaDtoConverter
import com.priberio.player.sdk.base.model.Manifest
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * Manifest loader over a given HttpClient: loads the manifest and its media document through
 * ManifestLoader.
 */
class JsonManifestLoader(client: HttpClient) {
    private val loader = ManifestLoader(
        client,
        StringManifestDtoConverter().apply { json = Json(builderAction = ActionJsonConfigurator) },
        StringMediaDtoConverter().apply { json = Json(builderAction = ActionJsonConfigurator) },
        DefaultDtoManifestConverter()
    )

    /**
     * Loading is delegated wholly to the loader, so failures from fetchManifest propagate to the
     * caller.
     */
    suspend fun load(url: String): Manifest = loader.fetchManifest(url)
}
