/*
 * IntDef with runtime retention that limits feed-mode Int parameters to seven constants, with
 * values listing them for iteration.
 */
package com.priberio.android.feed.reusable

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
        FeedMode.TYPE_UNKNOWN,
        FeedMode.TYPE_MAIN,
        FeedMode.TYPE_FOLLOWING,
        FeedMode.TYPE_MY_FILMS,
        FeedMode.TYPE_USER_FILMS,
        FeedMode.TYPE_SEARCH_QUERY_FILMS,
        FeedMode.TYPE_SEARCH_HASHTAGS_FILMS
)
annotation class FeedMode {
    companion object {
        const val TYPE_UNKNOWN = -1
        const val TYPE_MAIN = 0
        const val TYPE_FOLLOWING = 1
        const val TYPE_MY_FILMS = 2
        const val TYPE_USER_FILMS = 3
        const val TYPE_SEARCH_QUERY_FILMS = 4
        const val TYPE_SEARCH_HASHTAGS_FILMS = 5

        /**
         * Same order as the IntDef, from TYPE_UNKNOWN (-1) to TYPE_SEARCH_HASHTAGS_FILMS (5);
         * BaseFeedViewModel sends TYPE_MAIN, TYPE_UNKNOWN and any unlisted Int to the default
         * feed.
         */
        val values = intArrayOf(
                TYPE_UNKNOWN,
                TYPE_MAIN,
                TYPE_FOLLOWING,
                TYPE_MY_FILMS,
                TYPE_USER_FILMS,
                TYPE_SEARCH_QUERY_FILMS,
                TYPE_SEARCH_HASHTAGS_FILMS
        )
    }
}
