/*
 * Fetches movies through getMovies and keeps a RefreshPagingRecord of a first cursor, a last
 * cursor and a timestamp, so a fresh start in a live session resumes where the last run stopped.
 * transformKey runs first and rewrites an initial key from the saved record. loadMovies then
 * fetches, saves a record built from the response, and removes the previous link from the page
 * that began the run.
 */
package com.priberio.android.api.movies.datasource

import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.Movies
import com.priberio.android.module.RefreshPagingRecord
import com.priberio.android.repository.RefreshPagingRecordRepository
import com.priberio.core.extensions.checkSessionIsExpired
import com.priberio.core.paging.CursorPageKey
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

class CursorWheelPageKeyedForYouMoviesDataSource constructor(
    private val moviesRepository: MoviesRepository,
    private val refreshPagingRecordRepository: RefreshPagingRecordRepository,
    initKey: PageKey = InitPageKey
) : AbstractMoviesPagingSource(initKey) {

    // The page that starts the wheel gets no previous page.
    private fun clearBeforeIfNeeded(key: PageKey, record: RefreshPagingRecord?, movies: Movies): Movies {
        return when {
            // transformKey sets first to the resume cursor, so this matches the resumed page and
            // Paging loads nothing before it.
            record != null && key.extractCursorOrNull() == record.first -> {
                movies.copy(paging = movies.paging?.copy(before = null))
            }
            else -> movies
        }
    }

    private fun extractRecord(
        key: PageKey,
        previousRecord: RefreshPagingRecord?,
        movies: Movies,
        isExpired: Boolean
    ): RefreshPagingRecord? {
        // In an expired session, only a null-cursor load starts a record, with first null.
        // Otherwise null is saved. In a live session, first and date carry over from the previous
        // record. Example: previous ("a", "b", T) with response after "c" gives ("a", "c", T). A
        // page with no after yields null.
        return when {
            isExpired -> when {
                key.extractCursorOrNull() == null ->
                    movies.paging?.after.extractCursorOrNull().let {
                        RefreshPagingRecord(
                            null,
                            it,
                            System.currentTimeMillis()
                        )
                    }
                else -> null
            }
            else -> when {
                movies.paging?.after != null ->
                    RefreshPagingRecord(
                        previousRecord?.first ?: movies.paging?.before.extractCursorOrNull(),
                        movies.paging?.after.extractCursorOrNull(),
                        previousRecord?.date ?: System.currentTimeMillis()
                    )
                else -> null
            }
        }
    }

    override suspend fun loadMovies(key: PageKey): Movies {
        val record = refreshPagingRecordRepository.get()
        val isExpired = checkSessionIsExpired(record?.date ?: 0L)
        val movies = moviesRepository.getMovies(key.extractCursorOrNull(), false)
        // The new record is saved before clearBeforeIfNeeded runs, but that check still uses the
        // record read at the top of this call.
        extractRecord(key, record, movies, isExpired).also {
            refreshPagingRecordRepository.save(it)
        }
        return clearBeforeIfNeeded(key, record, movies)
    }

    // On a fresh start within a live session, continue from the last saved cursor.
    override suspend fun transformKey(pageKey: PageKey): PageKey {
        val cursor = pageKey.extractCursorOrNull()
        val record = refreshPagingRecordRepository.get()
        val isExpired = checkSessionIsExpired(record?.date ?: 0L)
        val newCursor = cursor
            ?: if (pageKey is InitPageKey && record != null && !isExpired) {
                // Copies last into first and saves it, so the resumed page counts as the run's
                // start. Example: ("a", "c") becomes ("c", "c"), and the load requests "c".
                record.copy(first = record.last).also {
                    refreshPagingRecordRepository.save(it)
                }.last
            } else {
                null
            }
        return CursorPageKey(newCursor)
    }
}
