/*
 * Serializable manifest metadata: id, version string, build number and initChapterId.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class MetaInformation(
    val id: String,
    val version: String,
    val build: Int,
    val initChapterId: String
)
