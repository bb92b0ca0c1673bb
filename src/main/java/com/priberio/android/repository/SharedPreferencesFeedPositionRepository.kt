/*
 * Stores one feed position per FeedMode in SharedPreferences as two string entries: a movie id and
 * a bound page key. Both key names are built from a shared prefix and the mode number. Saving
 * writes both keys in one asynchronous editor apply, and clearing removes both keys for each mode
 * in FeedMode.values.
 */
package com.priberio.android.repository

import android.content.SharedPreferences
import com.priberio.android.feed.reusable.FeedMode
import com.priberio.android.model.film.FeedPosition

class SharedPreferencesFeedPositionRepository(
    private val sp: SharedPreferences
) : FeedPositionRepository {

    companion object {
        private const val FEED_TYPE_PREFIX = "feed_position_for_"
    }

    override fun getPosition(@FeedMode feedMode: Int): FeedPosition? {
        // The movie id decides whether a position exists: without it null is returned. A missing
        // bound page key only leaves that field null.
        val movieId = sp.getString(createMovieIdKey(feedMode), null) ?: return null
        val boundPageKey = sp.getString(createBoundPageKey(feedMode), null)
        return FeedPosition(movieId, boundPageKey)
    }

    override fun savePosition(feedPosition: FeedPosition, @FeedMode feedMode: Int) {
        // Under the SharedPreferences contract, putString with a null value removes that key, so a
        // null boundPageKey erases any stored one.
        sp.edit()
            .putString(createMovieIdKey(feedMode), feedPosition.movieId)
            .putString(createBoundPageKey(feedMode), feedPosition.boundPageKey)
            .apply()
    }

    override fun clear() {
        // This apply is Kotlin's scope function on the editor; the trailing apply() commits all
        // removals asynchronously.
        sp.edit().apply {
            FeedMode.values.forEach {
                remove(createMovieIdKey(it))
                remove(createBoundPageKey(it))
            }
        }.apply()
    }

    private fun createMovieIdKey(@FeedMode feedType: Int): String {
        // For example, mode 2 gives "feed_position_for_2_movieId".
        return FEED_TYPE_PREFIX + feedType + "_movieId"
    }

    private fun createBoundPageKey(@FeedMode feedType: Int): String {
        return FEED_TYPE_PREFIX + feedType + "_bound_page"
    }

}
