/*
 * Loads a manifest with two HTTP requests: first the manifest itself, then the media document it
 * references. The media path defaults to media.json. Unless that path is absolute, it is resolved
 * against the manifest URL's base. The converter then receives both decoded documents plus a base
 * URL.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.data.converter.DtoManifestConverter
import com.priberio.player.sdk.base.data.converter.StringDtoConverter
import com.priberio.player.sdk.base.data.dto.ManifestDto
import com.priberio.player.sdk.base.data.dto.MediaDto
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.utils.extractBaseUrl
import com.priberio.player.sdk.utils.isAbsolutePath
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class ManifestLoader(
    private val client: HttpClient,
    private val manifestDecoder: StringDtoConverter<ManifestDto>,
    private val mediaDecoder: StringDtoConverter<MediaDto>,
    private val converter: DtoManifestConverter,
) : ManifestFetcher {

    override suspend fun fetchManifest(url: String): Manifest {
        val manifestDtoContent = client.get<String>(url)
        val manifestDto = manifestDecoder.convertToDto(manifestDtoContent)

        val manifestBaseUrl = url.extractBaseUrl()
        val pathFromManifest = manifestDto.metadata.media ?: "media.json"
        val mediaUrl =
            if (pathFromManifest.isAbsolutePath()) {
                pathFromManifest.trim()
            } else {
                "$manifestBaseUrl/${pathFromManifest.trim()}"
            }
        // This base comes from the media URL rather than the manifest URL, so the two differ when
        // the media file sits in another location.
        val baseUrl = mediaUrl.extractBaseUrl()

        val mediaDtoContent = client.get<String>(mediaUrl)
        val mediaDto = mediaDecoder.convertToDto(mediaDtoContent)

        return converter.convert(manifestDto, mediaDto, baseUrl)
    }
}
