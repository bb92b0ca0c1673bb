/*
 * Base Paging 3 source that turns cursor-paged movie responses into pages of MovieItem. load picks
 * a PageKey with calculateKey, lets a subclass rewrite it in transformKey, fetches with
 * loadMovies, and tags each item with the cursor it was requested under.
 */
package com.priberio.android.api.movies.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.priberio.android.model.film.Movies
import com.priberio.android.model.film.MovieItem
import com.priberio.core.paging.CursorPageKey
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

abstract class AbstractMoviesPagingSource(
    initKey: PageKey = InitPageKey
) : PagingSource<String, MovieItem>() {

    /**
     * Used by the first null-cursor load and cleared on refresh, so later null-cursor loads fall
     * back to CursorPageKey(null).
     */
    private var oneOffInitKey: PageKey? = initKey

    /**
     * Set by getRefreshKey and reset inside calculateKey, so only the next load after a refresh
     * gets InitPageKey.
     */
    private var isRefreshing = false

    // A refresh restarts from the initial key; the constructor's key is used only for the first load.
    private fun calculateKey(cursor: String?): PageKey {
        return when {
            isRefreshing -> {
                isRefreshing = false
                InitPageKey
            }
            cursor == null -> oneOffInitKey?.also { oneOffInitKey = null } ?: CursorPageKey(null)
            else -> CursorPageKey(cursor)
        }
    }

    protected abstract suspend fun loadMovies(key: PageKey): Movies

    /**
     * Runs after calculateKey and before the cursor is read, so a subclass can substitute a
     * different starting cursor.
     */
    protected open suspend fun transformKey(pageKey: PageKey): PageKey {
        return pageKey
    }

    override fun getRefreshKey(state: PagingState<String, MovieItem>): String? {
        isRefreshing = true
        oneOffInitKey = null
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, MovieItem> {
        val pageKey = transformKey(calculateKey(params.key))
        val cursor = pageKey.extractCursorOrNull()
        return try {
            val movies = loadMovies(pageKey)
            val data = movies.data.map { MovieItem(it, cursor) }
            LoadResult.Page(
                data = data,
                prevKey = movies.paging?.before.extractCursorOrNull(),
                nextKey = movies.paging?.after.extractCursorOrNull(),
            )
        } catch (e: Exception) {
            // Only exceptions thrown inside the try become an error page; calculateKey and
            // transformKey run outside it.
            LoadResult.Error(e)
        }
    }
}
