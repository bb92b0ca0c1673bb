/*
 * Converts between the Review model and ReviewEntity by copying each field straight across. The
 * one exception is avatarUrl, which is never stored as null.
 */
package com.priberio.android.database.mapper

import com.priberio.android.database.entity.ReviewEntity
import com.priberio.android.model.likesreviews.Review
import com.priberio.core.mappers.EntityMapper

class ReviewEntityMapper : EntityMapper<ReviewEntity, Review> {

    override fun toEntity(model: Review): ReviewEntity {
        return ReviewEntity().apply {
            id = model.id
            movieId = model.movieId
            text = model.text
            userId = model.userId
            creationDate = model.creationDate
            // A null avatar is saved as "", and toModel does not turn it back, so the model then
            // holds "" instead of null.
            avatarUrl = model.avatarUrl ?: ""
            username = model.username
        }
    }

    override fun toModel(entity: ReviewEntity): Review {
        return Review(
            id = entity.id,
            movieId = entity.movieId,
            text = entity.text,
            creationDate = entity.creationDate,
            userId = entity.userId,
            avatarUrl = entity.avatarUrl,
            username = entity.username
        )
    }
}
