/*
 * Serializable metadata record; decoding requires the first five fields, while initChapterId and
 * media default to null.
 */
package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class MetadataDto(
    val id: String,
    val version: String,
    val build: Int,
    val created: String,
    val updated: String,
    val initChapterId: String? = null,
    val media: String? = null,
)
