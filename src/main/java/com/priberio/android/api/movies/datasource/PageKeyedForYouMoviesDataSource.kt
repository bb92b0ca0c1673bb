/*
 * Pages getMovies by cursor without the saved record the cursor-wheel source keeps, so a restart
 * does not resume from an earlier cursor.
 */
package com.priberio.android.api.movies.datasource

import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.Movies
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedForYouMoviesDataSource constructor(
    private val moviesRepository: MoviesRepository,
    private val isPure: Boolean = false,
    initKey: PageKey = InitPageKey
) : AbstractMoviesPagingSource(initKey) {

    /**
     * isPure goes straight to getMovies as its second argument, where the wheel source always
     * passes false.
     */
    override suspend fun loadMovies(key: PageKey): Movies {
        return moviesRepository.getMovies(key.extractCursorOrNull(), isPure)
    }
}
