/*
 * Converts a network page of sub-profiles into SubProfiles, mapping the paging block and each item
 * through two injected mappers.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.SubProfileDto
import com.priberio.android.api.network.dto.SubProfilesDto
import com.priberio.android.model.subs.SubProfile
import com.priberio.android.model.subs.SubProfiles
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.batchMap
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

class SubProfilesDtoMapper(
    private val pagingMapper: DtoMapper<PagingDto, Paging>,
    private val subProfileMapper: DtoMapper<SubProfileDto, SubProfile>,
) : DtoMapper<SubProfilesDto, SubProfiles> {
    override fun map(t: SubProfilesDto): SubProfiles {
        // A missing paging block stays null rather than getting a default.
        val paging = t.paging?.let { pagingMapper.map(it) }
        // A missing list becomes empty, so data is never null here.
        val data = t.data?.let { subProfileMapper.batchMap(it) } ?: emptyList()
        return SubProfiles(paging = paging, data = data)
    }
}
