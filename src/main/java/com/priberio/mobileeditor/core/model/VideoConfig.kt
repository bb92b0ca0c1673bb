/*
 * Immutable video settings: optional start and end times, a filter list and a Video.
 */
package com.priberio.mobileeditor.core.model

data class VideoConfig(
    val startTime: Long?,
    val endTime: Long?,
    val filters: List<Filter>,
    val video: Video
)
