package com.priberio.mobileeditor.core.model.props

import kotlinx.serialization.Serializable

/**
 * Border of a control shape, in the same JSON form as the player's border props.
 */
@Serializable
class BorderProps(
    val width: Double? = null,
    val color: String? = null,
    val alpha: Double? = null
)
