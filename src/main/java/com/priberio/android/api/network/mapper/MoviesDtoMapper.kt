/*
 * Converts a page of movies from the network into a Movies model, pairing paging info from the
 * injected paging mapper with movies converted by the injected movie mapper.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.MovieDto
import com.priberio.android.api.network.dto.MoviesDto
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.Movies
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.batchMap
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

internal class MoviesDtoMapper(
    private val pagingMapper: DtoMapper<PagingDto, Paging>,
    private val moviesMapper: DtoMapper<MovieDto, Movie>
) : DtoMapper<MoviesDto, Movies> {
    /**
     * Each element goes through moviesMapper.batchMap, so per-movie defaults come from that
     * mapper.
     */
    override fun map(t: MoviesDto): Movies {
        // A missing paging stays null. A null data list becomes an empty list.
        return Movies(
            t.paging?.let { pagingMapper.map(it) },
            t.data?.let { moviesMapper.batchMap(it) } ?: emptyList()
        )
    }
}
