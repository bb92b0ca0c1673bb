/*
 * Keeps feed counters as one JSON-encoded FeedInfo in a private SharedPreferences file. getInfo
 * reads that value, and every update rewrites it in full. putIncrement starts a session on first
 * use and counts only after that, while clearData zeroes one counter and keeps the rest. Every
 * write goes through one shared editor and commits synchronously.
 */
package com.priberio.android.storage.feedinfo

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.priberio.android.model.feed.FeedInfo
import com.priberio.android.storage.feedinfo.FeedInfoIncrement.MovieInteractionIncrement
import com.priberio.android.storage.feedinfo.FeedInfoIncrement.WatchedMovieIncrement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpFeedInteractionsInfoStorage(
    context: Context,
    val gson: Gson
) : FeedInteractionsInfoStorage {

    private val mPreference: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * One editor is reused for every write. Each commit pushes whatever is pending on it.
     */
    private val mPrefEditor: SharedPreferences.Editor = mPreference.edit()

    override suspend fun putIncrement(feedInfoIncrement: FeedInfoIncrement) {
        Dispatchers.IO.let {
            withContext(it) {
                getInfo().let { lastInfoSaved ->
                    val increment = when (feedInfoIncrement) {
                        MovieInteractionIncrement -> lastInfoSaved.copy(
                            interactionsCount = lastInfoSaved.interactionsCount + 1
                        )

                        WatchedMovieIncrement -> lastInfoSaved.copy(
                            videosWatchedCount = lastInfoSaved.videosWatchedCount + 1
                        )
                    }

                    // Without a session start time only the session is started, counters stay as saved
                    val infoNew = if (lastInfoSaved.sessionStartTime == null) {
                        // For example, if the saved value has a null sessionStartTime and
                        // interactionsCount 3, it is stored with a start time and
                        // interactionsCount still 3, not 4.
                        lastInfoSaved.copy(sessionStartTime = System.currentTimeMillis())
                    } else {
                        increment
                    }

                    mPrefEditor
                        .putString(KEY, gson.toJson(infoNew))
                        .commit()
                }
            }
        }
    }

    override suspend fun getInfo(): FeedInfo {
        // Any parse failure yields zero counters, with the session starting now.
        return try {
            gson.fromJson(
                mPreference.getString(KEY, ""), FeedInfo::class.java
            )
        } catch (e: Exception) {
            FeedInfo(0, 0, System.currentTimeMillis())
        }
    }

    override suspend fun clear() {
        // Removes every key in the preferences file, including the stored session start time.
        mPrefEditor.clear().commit()
    }

    /**
     * Runs on the caller's dispatcher, unlike putIncrement. Resetting interactions keeps
     * videosWatchedCount and sessionStartTime as saved.
     */
    override suspend fun clearData(feedInfoIncrement: FeedInfoIncrement) {
        getInfo().let { lastInfo ->
            when (feedInfoIncrement) {
                MovieInteractionIncrement -> {
                    mPrefEditor
                        .putString(KEY, gson.toJson(lastInfo.copy(interactionsCount = 0)))
                        .commit()
                }

                WatchedMovieIncrement -> {
                    mPrefEditor
                        .putString(KEY, gson.toJson(lastInfo.copy(videosWatchedCount = 0)))
                        .commit()
                }
            }
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "feed_info"
        private const val KEY = "feed_interactions_count"
    }
}
