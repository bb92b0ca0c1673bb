/*
 * Decodes media.json text into MediaDto. During construction, a current session that is an
 * SdkComponentImpl injects json. With any other session or none, json stays uninitialised until
 * assigned, and convertToDto would then throw.
 */
package com.priberio.player.sdk.base.data.converter

import com.priberio.player.sdk.SdkComponentImpl
import com.priberio.player.sdk.SessionHolder
import com.priberio.player.sdk.base.data.dto.MediaDto
import javax.inject.Inject
import kotlinx.serialization.json.Json

class StringMediaDtoConverter : StringDtoConverter<MediaDto> {
    /**
     * Set by the SDK session when there is one, else by the creator.
     */
    @Inject
    lateinit var json: Json

    init {
        (SessionHolder.INSTANCE.getSession() as? SdkComponentImpl)?.injectMediaConverter(this)
    }

    override fun convertToDto(content: String): MediaDto =
        json.decodeFromString(MediaDto.serializer(), content)
}
