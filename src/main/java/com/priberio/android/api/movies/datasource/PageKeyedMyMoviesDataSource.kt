/*
 * Loads one page for the shared movies paging source by calling getAllMyMovies with the page size,
 * and with a cursor when the key holds one, then maps the returned DTO to the domain model.
 */
package com.priberio.android.api.movies.datasource

import com.priberio.android.api.movies.MoviesApi
import com.priberio.android.api.network.dto.MoviesDto
import com.priberio.android.model.film.Movies
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.core.paging.extractCursorOrNull

internal class PageKeyedMyMoviesDataSource(
    private val moviesApi: MoviesApi,
    private val moviesDtoMapper: DtoMapper<MoviesDto, Movies>,
    private val pageSize: Int,
    initKey: PageKey = InitPageKey
) : AbstractMoviesPagingSource(initKey) {

    override suspend fun loadMovies(key: PageKey): Movies {
        // A null cursor selects the overload without a cursor argument, so that call starts
        // without a position.
        val cursor = key.extractCursorOrNull()
        return moviesDtoMapper
            .map(
                if (cursor == null) moviesApi.getAllMyMovies(pageSize)
                else moviesApi.getAllMyMovies(cursor, pageSize)
            )
    }

}
