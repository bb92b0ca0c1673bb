/*
 * Serializable holder for a single layout type string.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
class Layout(
    val type: String
)
