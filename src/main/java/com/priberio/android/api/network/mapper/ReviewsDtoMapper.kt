/*
 * Converts a page of reviews into a Reviews model, mapping paging through the injected paging
 * mapper and the data list through the injected review mapper.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.ReviewDto
import com.priberio.android.api.network.dto.ReviewsDto
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.model.likesreviews.Reviews
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.batchMap
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

internal class ReviewsDtoMapper(
    private val pagingMapper: DtoMapper<PagingDto, Paging>,
    private val reviewMapper: DtoMapper<ReviewDto, Review>
) : DtoMapper<ReviewsDto, Reviews> {

    override fun map(t: ReviewsDto): Reviews {
        // A missing paging stays null while a missing data list becomes empty, so callers never
        // see a null review list.
        return Reviews(
            t.paging?.let{ pagingMapper.map(it) },
            t.data?.let { reviewMapper.batchMap(it)} ?: emptyList()
        )
    }
}
