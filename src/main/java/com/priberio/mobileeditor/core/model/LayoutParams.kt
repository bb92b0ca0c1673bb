/*
 * Holds a control's position and size as floats, each defaulting to 0.
 */
package com.priberio.mobileeditor.core.model

data class LayoutParams(
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float = 0f,
    val height: Float = 0f
)
