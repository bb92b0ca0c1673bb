/*
 * Loads pages of text-query search results for the shared movies paging source by passing the
 * query, the page size and the key's cursor to the repository.
 */
package com.priberio.android.api.movies.datasource

import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.Movies
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedSearchMoviesDataSource(
    private var query: String,
    private val moviesRepository: MoviesRepository,
    private val pageSize: Int,
    initKey: PageKey = InitPageKey
) : AbstractMoviesPagingSource(initKey) {

    override suspend fun loadMovies(key: PageKey): Movies {
        // The cursor may be null; it is passed to the repository unchanged.
        return moviesRepository.getMoviesByQuery(query, pageSize, key.extractCursorOrNull())
    }

}
