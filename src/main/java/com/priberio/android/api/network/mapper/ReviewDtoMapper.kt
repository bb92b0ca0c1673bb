/*
 * Converts a review DTO into the Review model by copying id, movie id, text, creation date, user
 * id, avatar URL and username in constructor order, without defaults.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.ReviewDto
import com.priberio.android.model.likesreviews.Review
import com.priberio.core.mappers.DtoMapper

class ReviewDtoMapper : DtoMapper<ReviewDto, Review> {

    override fun map(t: ReviewDto):Review {
        return Review(  t.id,
                        t.movieId,
                        t.text,
                        t.creationDate,
                        t.userId,
                        t.avatarUrl,
                        t.username)
    }
}
