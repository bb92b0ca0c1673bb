/*
 * Pages one user's movies by cursor, with the user id and page size fixed for each instance; key
 * and result handling come from AbstractMoviesPagingSource.
 */
package com.priberio.android.api.movies.datasource

import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.Movies
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedChannelMoviesDataSource constructor(
    private val userId: String,
    private val moviesRepository: MoviesRepository,
    private val pageSize: Int,
    initKey: PageKey = InitPageKey
) : AbstractMoviesPagingSource(initKey) {

    /**
     * Only the key's cursor changes between calls.
     */
    override suspend fun loadMovies(key: PageKey): Movies {
        return moviesRepository.getMoviesByUserId(
            userId,
            pageSize,
            key.extractCursorOrNull()
        )
    }
}
