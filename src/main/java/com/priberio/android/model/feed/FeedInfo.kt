/*
 * Immutable snapshot of interaction and watched-video counts with an optional session start time.
 */
package com.priberio.android.model.feed

data class FeedInfo(
    val interactionsCount: Int,
    val videosWatchedCount: Int,
    val sessionStartTime: Long?
)
