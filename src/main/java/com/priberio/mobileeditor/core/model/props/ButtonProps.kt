/*
 * Serializable button styling grouping optional text, background and shape props, each defaulting
 * to null.
 */
package com.priberio.mobileeditor.core.model.props

import kotlinx.serialization.Serializable

@Serializable
class ButtonProps(
    val text: TextProps? = null,
    val background: BackgroundProps? = null,
    val shape: ShapeProps? = null,
)
