/*
 * Defines like-status operations for one movie: one-shot reads, a stream of updates, and like and
 * dislike calls that return the new status.
 */
package com.priberio.android.api.likes

import com.priberio.android.model.likesreviews.LikeStatus
import kotlinx.coroutines.flow.Flow

interface LikesRepository {
    suspend fun getLikeStatus(movieId: String): LikeStatus
    fun getLikeStatusFlow(movieId: String): Flow<LikeStatus>
    suspend fun likeMovie(movieId: String): LikeStatus
    suspend fun dislikeMovie(movieId: String): LikeStatus
}
