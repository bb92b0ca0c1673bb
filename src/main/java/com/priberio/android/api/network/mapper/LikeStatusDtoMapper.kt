/*
 * Converts a like status DTO into the app model, filling a missing movie id with an empty string
 * and a missing likes count with 0.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.LikeStatusDto
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.core.mappers.DtoMapper

class LikeStatusDtoMapper : DtoMapper<LikeStatusDto, LikeStatus> {

    /**
     * Codes other than 1 and 2 map to UNKNOWN, so an unexpected code such as 5 lands in the same
     * bucket as 0.
     */
    private fun toModelStatus(@LikeStatusDto.Status status: Int): LikeStatus.Status =
        when(status) {
            0 -> LikeStatus.Status.UNKNOWN
            1 -> LikeStatus.Status.LIKED
            2 -> LikeStatus.Status.NOT_LIKED
            else -> LikeStatus.Status.UNKNOWN
        }

    override fun map(t: LikeStatusDto): LikeStatus =
        LikeStatus(
            t.movieId ?: "",
            toModelStatus(t.status),
            t.likesCount ?: 0
        )
}
