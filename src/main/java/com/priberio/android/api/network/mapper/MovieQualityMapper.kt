/*
 * Converts a quality DTO into a MovieQuality by copying resolution and video size unchanged, the
 * kind of mapper MovieMapper takes for quality lists.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.MovieQualityDto
import com.priberio.android.model.film.MovieQuality
import com.priberio.core.mappers.DtoMapper

internal class MovieQualityMapper : DtoMapper<MovieQualityDto, MovieQuality> {

    override fun map(t: MovieQualityDto): MovieQuality {
        return MovieQuality(
            t.resolution,
            t.videoSize
        )
    }
}
