package com.priberio.mobileeditor.feature.editor

/**
 * Minimum and maximum video length in milliseconds, handed to video pick mode.
 */
data class VideoConstraints(
    val minVideoLengthMilliseconds: Long,
    val maxVideoLengthMilliseconds: Long,
)
