/*
 * Loads pages of hashtag search results for the shared movies paging source by passing the query,
 * the page size and the key's cursor to the repository.
 */
package com.priberio.android.api.movies.datasource

import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.Movies
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedSearchByHashtagMoviesDataSource(
    private var query: String,
    private val moviesRepository: MoviesRepository,
    private val pageSize: Int,
    initKey: PageKey = InitPageKey
) : AbstractMoviesPagingSource(initKey) {

    override suspend fun loadMovies(key: PageKey): Movies {
        // The cursor may be null; it is passed to the repository unchanged.
        return moviesRepository.getMoviesByHashtag(query, pageSize, key.extractCursorOrNull())
    }

}
