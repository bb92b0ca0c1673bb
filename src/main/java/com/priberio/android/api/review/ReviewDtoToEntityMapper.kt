/*
 * Converts a review DTO into a database entity by copying its fields onto a new ReviewEntity.
 */
package com.priberio.android.api.review

import com.priberio.android.api.network.dto.ReviewDto
import com.priberio.android.database.entity.ReviewEntity

internal class ReviewDtoToEntityMapper {

    fun toEntity(dto: ReviewDto): ReviewEntity {
        return ReviewEntity().apply {
            id = dto.id
            movieId = dto.movieId
            // A null avatar URL is replaced with an empty string, so this field is never null.
            avatarUrl = dto.avatarUrl ?: ""
            text = dto.text
            userId = dto.userId
            creationDate = dto.creationDate
            username = dto.username
        }
    }
}
