/*
 * Optional border settings for kotlinx.serialization; each property stays null when its key is
 * absent.
 */
package com.priberio.player.sdk.android.defaultplayer.model

import kotlinx.serialization.Serializable

@Serializable
internal class BorderProps(
    val width: Double? = null,
    val color: String? = null,
    val alpha: Double? = null
)
