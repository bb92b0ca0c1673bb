package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

/**
 * A way out of a chapter. chapterId is null when the branch leads nowhere in this manifest.
 */
@Serializable
data class Branch(
    val id: String,
    val chapterId: String?,
    val weight: Double = 1.0,
    val manifestUrl: String? = null,
    val isDefault: Boolean = false
)
