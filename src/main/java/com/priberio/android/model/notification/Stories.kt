package com.priberio.android.model.notification

/**
 * A story of the stories carousel: its cover [image] and the [pages] shown one after another.
 */
data class Stories(
    val id: String,
    val title: String,
    val image: String,
    val isWatched: Boolean = false,
    val pages: List<Story>? = emptyList(),
)
