/*
 * Names the two feed counters a caller can increment or reset: watched videos and interactions.
 */
package com.priberio.android.storage.feedinfo

sealed class FeedInfoIncrement {
    object WatchedMovieIncrement : FeedInfoIncrement()
    object MovieInteractionIncrement : FeedInfoIncrement()
}
