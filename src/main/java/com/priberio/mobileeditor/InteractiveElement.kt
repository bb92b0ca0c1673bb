/*
 * Immutable value holding an element's integer id and its x and y position.
 */
package com.priberio.mobileeditor

data class InteractiveElement(
    val id: Int,

    val xPosition: Float,

    val yPosition: Float
)
