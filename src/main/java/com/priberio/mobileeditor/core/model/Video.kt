package com.priberio.mobileeditor.core.model

/**
 * A video file of a node, kept by its path.
 */
data class Video(
    val path: String
)
