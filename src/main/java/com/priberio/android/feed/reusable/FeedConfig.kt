/*
 * Parcelable settings for BaseFeedViewModel.initialize: a feed mode plus optional start movie,
 * page cursor, user, query and hashtag.
 */
package com.priberio.android.feed.reusable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedConfig(@FeedMode val feedMode: Int,
                      val movieId: String?,
                      val pageCursor: String?,
                      val userId: String? = null,
                      val query: String? = null,
                      val hashtag: String? = null) : Parcelable {
    /**
     * True only when all five optional fields are null; feedMode is not checked.
     */
    fun isEmpty(): Boolean = listOfNotNull(movieId, pageCursor, userId, query, hashtag).isEmpty()
}
