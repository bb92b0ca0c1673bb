/*
 * Holds optional background settings decoded by kotlinx.serialization; absent keys stay null.
 */
package com.priberio.player.sdk.android.defaultplayer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class BackgroundProps(
    val type: Type? = null,
    val src: String? = null,
    val color: String? = null,
    val alpha: Double? = null
) {
    @Serializable
    enum class Type {
        /**
         * Decodes the JSON string "color" to COLOR.
         */
        @SerialName("color")
        COLOR
    }
}
