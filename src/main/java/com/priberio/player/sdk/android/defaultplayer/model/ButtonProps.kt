/*
 * Serializable button styling whose text, background and shape parts are each optional and default
 * to null when missing.
 */
package com.priberio.player.sdk.android.defaultplayer.model

import kotlinx.serialization.Serializable

@Serializable
internal class ButtonProps(
    val text: TextProps? = null,
    val background: BackgroundProps? = null,
    val shape: ShapeProps? = null
)
