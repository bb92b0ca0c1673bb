/*
 * Maps a page of profile DTOs into a Profiles model, converting the paging block with the paging
 * mapper and each profile with the profile mapper.
 */
package com.priberio.authorization.core.network.mappers

import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.Profiles
import com.priberio.authorization.core.network.models.ProfileDto
import com.priberio.authorization.core.network.models.ProfilesDto
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

internal class ProfilesDtoMapper(
    private val pagingMapper: DtoMapper<PagingDto, Paging>,
    private val profileDtoMapper: DtoMapper<ProfileDto, Profile>,
) : DtoMapper<ProfilesDto, Profiles> {

    override fun map(t: ProfilesDto) = Profiles(
        paging = t.paging?.let { pagingMapper.map(it) },
        data = t.data
            ?.map { profileDtoMapper.map(it) }
            ?: emptyList(),
    )
}
