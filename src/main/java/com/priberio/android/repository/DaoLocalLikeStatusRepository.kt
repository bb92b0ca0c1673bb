/*
 * Bridges like-status records between the domain model and the database by passing each call to
 * LikeStatusDao. Rows are converted to LikeStatus through the mapper on reads, and models back to
 * entities on writes. A lookup by movie id that finds no row yields null.
 */
package com.priberio.android.repository

import com.priberio.android.database.dao.LikeStatusDao
import com.priberio.android.database.entity.LikeStatusEntity
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.core.mappers.EntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class DaoLocalLikeStatusRepository constructor(
    private val dao: LikeStatusDao,
    private val mapper: EntityMapper<LikeStatusEntity, LikeStatus>,
) : LocalLikeStatusRepository {
    /**
     * Mapping runs after the DAO returns, giving one model per returned row in the DAO's order.
     */
    override suspend fun getAllByMovieIds(movieIds: List<String>): List<LikeStatus> =
        dao.getAllByMovieIds(movieIds).map(mapper::toModel)

    override suspend fun getByMovieId(movieId: String): LikeStatus? =
        dao.getByMovieId(movieId)?.let(mapper::toModel)

    /**
     * Maps each entity the DAO flow emits; while no row exists for the movie, nothing is emitted.
     */
    override fun getByMovieIdFlow(movieId: String): Flow<LikeStatus> =
        dao.getByMovieIdFlow(movieId).filterNotNull().map(mapper::toModel)

    /**
     * The whole list is converted first, then written in a single insertAll call.
     */
    override suspend fun saveAll(likeStatus: List<LikeStatus>) {
        dao.insertAll(likeStatus.map(mapper::toEntity))
    }

    override suspend fun clear() {
        dao.clear()
    }

    override suspend fun removeByMovieId(movieId: String) {
        dao.deleteByMovieId(movieId)
    }

    override suspend fun save(likeStatus: LikeStatus) {
        dao.insert(mapper.toEntity(likeStatus))
    }
}
