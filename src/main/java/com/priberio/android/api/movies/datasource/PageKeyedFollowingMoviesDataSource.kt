/*
 * Pages the followed-movies feed from getFollowingMovies with a fixed page size; cursors come from
 * the base class's key handling.
 */
package com.priberio.android.api.movies.datasource

import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.Movies
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedFollowingMoviesDataSource constructor(
    private val pageSize: Int,
    private val moviesRepository: MoviesRepository,
    initKey: PageKey = InitPageKey
) : AbstractMoviesPagingSource(initKey) {

    /**
     * The page size is the same on every call; only the cursor varies.
     */
    override suspend fun loadMovies(key: PageKey): Movies {
        return moviesRepository.getFollowingMovies(
            pageSize,
            key.extractCursorOrNull()
        )
    }
}
