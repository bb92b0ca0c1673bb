/*
 * Turns manifest JSON text into ManifestDto, using the generated serializer and an injected Json.
 * Construction hands this instance to the session for injection only when that session is an
 * SdkComponentImpl. Otherwise the creator must set json before decoding.
 */
package com.priberio.player.sdk.base.data.converter

import com.priberio.player.sdk.SdkComponentImpl
import com.priberio.player.sdk.SessionHolder
import com.priberio.player.sdk.base.data.dto.ManifestDto
import javax.inject.Inject
import kotlinx.serialization.json.Json

class StringManifestDtoConverter : StringDtoConverter<ManifestDto> {
    /**
     * Set by the SDK session when there is one, else by the creator.
     */
    @Inject
    lateinit var json: Json

    init {
        (SessionHolder.INSTANCE.getSession() as? SdkComponentImpl)?.injectManifestConverter(this)
    }

    override fun convertToDto(content: String): ManifestDto =
        json.decodeFromString(ManifestDto.serializer(), content)
}
