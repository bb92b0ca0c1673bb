/*
 * Declares local storage of LikeStatus entries keyed by movie id, with suspend reads and writes
 * and batch variants. The single suspend read may give null, while the Flow for one movie has a
 * non-null element type.
 */
package com.priberio.android.repository

import com.priberio.android.model.likesreviews.LikeStatus
import kotlinx.coroutines.flow.Flow

interface LocalLikeStatusRepository {

    suspend fun getByMovieId(movieId: String): LikeStatus?

    fun getByMovieIdFlow(movieId: String): Flow<LikeStatus>

    suspend fun getAllByMovieIds(movieIds: List<String>): List<LikeStatus>

    suspend fun save(likeStatus: LikeStatus)

    suspend fun saveAll(likeStatus: List<LikeStatus>)

    suspend fun removeByMovieId(movieId: String)

    suspend fun clear()
}
