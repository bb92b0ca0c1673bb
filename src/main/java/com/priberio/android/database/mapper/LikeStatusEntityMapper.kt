/*
 * Converts between the LikeStatus model and LikeStatusEntity. The enum status is stored as a small
 * integer code, and likesCount goes into the likeCount column.
 */
package com.priberio.android.database.mapper

import com.priberio.android.database.entity.LikeStatusEntity
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.core.mappers.EntityMapper

class LikeStatusEntityMapper : EntityMapper<LikeStatusEntity, LikeStatus> {

    override fun toEntity(model: LikeStatus): LikeStatusEntity {
        return LikeStatusEntity(
            movieId = model.movieId,
            status = model.status.toEntityStatus(),
            likeCount = model.likesCount
        )
    }

    override fun toModel(entity: LikeStatusEntity): LikeStatus {
        return LikeStatus(
            movieId = entity.movieId,
            status = entity.status.toModelStatus(),
            likesCount = entity.likeCount
        )
    }

    // Stored codes: 0 = unknown, 1 = liked, 2 = not liked
    private fun LikeStatus.Status.toEntityStatus(): Int {
        // The when has no else, so adding a Status constant stops compilation until it gets a code
        // here.
        return when (this) {
            LikeStatus.Status.UNKNOWN -> 0
            LikeStatus.Status.LIKED -> 1
            LikeStatus.Status.NOT_LIKED -> 2
        }
    }

    /**
     * Any code outside 0 to 2 reads as UNKNOWN. For example, a stored 7 becomes UNKNOWN and would
     * be written back as 0.
     */
    private fun Int.toModelStatus(): LikeStatus.Status {
        return when (this) {
            0 -> LikeStatus.Status.UNKNOWN
            1 -> LikeStatus.Status.LIKED
            2 -> LikeStatus.Status.NOT_LIKED
            else -> LikeStatus.Status.UNKNOWN
        }
    }
}
