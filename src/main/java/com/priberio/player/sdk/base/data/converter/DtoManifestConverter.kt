/*
 * Single-method contract that joins a decoded manifest and its media document into one Manifest.
 * Callers with no media folder may omit baseUrl, which is then null.
 */
package com.priberio.player.sdk.base.data.converter

import com.priberio.player.sdk.base.data.dto.ManifestDto
import com.priberio.player.sdk.base.data.dto.MediaDto
import com.priberio.player.sdk.base.model.Manifest

/**
 * Builds the player's model from the manifest and media documents. Relative video urls are
 * resolved against baseUrl, the folder of media.json.
 */
interface DtoManifestConverter {
    fun convert(manifestDto: ManifestDto, mediaDto: MediaDto, baseUrl: String? = null): Manifest
}
