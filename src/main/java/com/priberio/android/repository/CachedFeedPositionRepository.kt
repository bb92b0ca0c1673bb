/*
 * Wraps another FeedPositionRepository with an in-memory map keyed by feed mode. Reads fall
 * through to the source on a miss, and saves and clears go to both.
 */
package com.priberio.android.repository

import com.priberio.android.feed.reusable.FeedMode
import com.priberio.android.model.film.FeedPosition

class CachedFeedPositionRepository(private val sourceRepository: FeedPositionRepository) :
    FeedPositionRepository {

    private val cache: MutableMap<Int, FeedPosition?> = HashMap()

    override fun clear() {
        cache.clear()
        sourceRepository.clear()
    }

    override fun getPosition(@FeedMode feedMode: Int): FeedPosition? {
        var position = cache[feedMode]
        // When the source returns null, a null is stored, which still counts as a miss, so the
        // source is queried again on each call.
        if (position == null) {
            position = sourceRepository.getPosition(feedMode)
            cache[feedMode] = position
        }
        return position
    }

    override fun savePosition(feedPosition: FeedPosition, @FeedMode feedMode: Int) {
        cache[feedMode] = feedPosition
        sourceRepository.savePosition(feedPosition, feedMode)
    }
}
