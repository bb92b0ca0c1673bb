/*
 * Holds a serializable width and height; both keys must appear in decoded input, though either may
 * be null.
 */
package com.priberio.player.sdk.android.defaultplayer.model

import kotlinx.serialization.Serializable

@Serializable
class SizeProps(
    val width: Double?,
    val height: Double?
)
