/*
 * Converts a page of stories into StoriesData, mapping paging through the injected paging mapper
 * and each stories entry through the injected stories mapper.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.StoriesDataDto
import com.priberio.android.api.network.dto.StoriesDto
import com.priberio.android.model.notification.Stories
import com.priberio.android.model.notification.StoriesData
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.batchMap
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

internal class StoriesDataMapper(
    private val pagingMapper: DtoMapper<PagingDto, Paging>,
    private val storiesMapper: DtoMapper<StoriesDto, Stories>
) : DtoMapper<StoriesDataDto, StoriesData> {
    override fun map(t: StoriesDataDto): StoriesData {
        // Missing paging stays null; a null data list becomes an empty list via listOf(), the same
        // result as emptyList() in the sibling mappers.
        return StoriesData(
            t.paging?.let{ pagingMapper.map(it) },
            t.data?.let{ storiesMapper.batchMap(it) } ?: listOf()
        )
    }
}
