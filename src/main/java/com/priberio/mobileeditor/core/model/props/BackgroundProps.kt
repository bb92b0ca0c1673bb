/*
 * All fields default to null, so JSON that omits any key still decodes; the only type value is
 * written as "color".
 */
package com.priberio.mobileeditor.core.model.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Background of a control, in the same JSON form as the player's background props.
 */
@Serializable
class BackgroundProps(
    val type: Type? = null,
    val src: String? = null,
    val color: String? = null,
    val alpha: Double? = null
) {
    @Serializable
    enum class Type {
        @SerialName("color")
        COLOR
    }
}
