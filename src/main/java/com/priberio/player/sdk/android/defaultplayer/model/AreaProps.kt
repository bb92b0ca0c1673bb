/*
 * Serializable area styling with an optional background and shape, both null by default.
 */
package com.priberio.player.sdk.android.defaultplayer.model

import kotlinx.serialization.Serializable

@Serializable
internal class AreaProps(
    val background: BackgroundProps? = null,
    val shape: ShapeProps? = null
)
