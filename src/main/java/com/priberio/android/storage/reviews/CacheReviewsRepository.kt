/*
 * Contract for a reviews cache that adds one or many Review items and clears them, each reported
 * through a Completable.
 */
package com.priberio.android.storage.reviews

import com.priberio.android.model.likesreviews.Review

import io.reactivex.Completable

interface CacheReviewsRepository {
    fun put(review: Review): Completable

    fun putAll(reviews: List<Review>): Completable

    fun clear(): Completable
}
