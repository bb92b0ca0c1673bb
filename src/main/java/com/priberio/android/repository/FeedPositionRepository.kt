/*
 * Declares saving, reading and clearing of one stored feed position per FeedMode value; reading
 * may give null.
 */
package com.priberio.android.repository

import com.priberio.android.feed.reusable.FeedMode
import com.priberio.android.model.film.FeedPosition

interface FeedPositionRepository {

    fun getPosition(@FeedMode feedMode: Int): FeedPosition?

    fun savePosition(feedPosition: FeedPosition, @FeedMode feedMode: Int)

    fun clear()
}
