/*
 * Immutable value wrapping one thumbnail URI string, compared by value as a data class.
 */
package com.priberio.mobileeditor.core.model

data class NodeThumbnail(
    val uri: String
)
