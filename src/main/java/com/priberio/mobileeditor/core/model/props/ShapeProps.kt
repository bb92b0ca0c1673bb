/*
 * Serializable shape: a required type plus optional border and corner rounding.
 */
package com.priberio.mobileeditor.core.model.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ShapeProps(
    val border: BorderProps? = null,
    val type: Type,
    val roundCorners: Double? = null,
) {
    @Serializable
    enum class Type {
        /**
         * Encoded as "rectangle", not as the constant name.
         */
        @SerialName("rectangle")
        RECTANGLE,
    }
}
