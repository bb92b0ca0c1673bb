/*
 * Area props for kotlinx serialization; background and shape default to null when missing from
 * decoded input.
 */
package com.priberio.mobileeditor.core.model.props

import kotlinx.serialization.Serializable

@Serializable
class AreaProps (
    val background: BackgroundProps? = null,
    val shape: ShapeProps? = null
)
