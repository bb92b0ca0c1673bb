package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

/**
 * The manifest document as served: its metadata and its chapters.
 */
@Serializable
data class ManifestDto(
    val metadata: MetadataDto,
    val chapters: List<ChapterDto> = emptyList(),
)
