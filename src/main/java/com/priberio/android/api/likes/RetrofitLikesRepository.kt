/*
 * Serves like status from local storage first and falls back to the Retrofit API, caching the
 * mapped result. The flow variant first emits that cached or fetched status, then relays local
 * updates. Liking and disliking call the API, then build the new status from the prior one instead
 * of the API response, and save it so that flow observers see the change.
 */
package com.priberio.android.api.likes

import com.priberio.android.api.network.dto.LikeStatusDto
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.repository.LocalLikeStatusRepository
import com.priberio.core.mappers.DtoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import retrofit2.Retrofit

class RetrofitLikesRepository(
    retrofit: Retrofit,
    private val localRepository: LocalLikeStatusRepository,
    private val mapper: DtoMapper<LikeStatusDto, LikeStatus>
) : LikesRepository {

    private val api = retrofit.create(LikesApi::class.java)

    /**
     * Saving the fetched status lets later reads skip the network.
     */
    private suspend fun getLikeStatusFromNetworkAndSave(movieId: String): LikeStatus {
        val dto = api.getLikeStatus(movieId)
        val status = mapper.map(dto)
        localRepository.save(status)
        return status
    }

    /**
     * The network is hit only when no local status exists for the movie.
     */
    override suspend fun getLikeStatus(movieId: String): LikeStatus =
        localRepository.getByMovieId(movieId) ?: getLikeStatusFromNetworkAndSave(movieId)

    override fun getLikeStatusFlow(movieId: String): Flow<LikeStatus> =
        localRepository.getByMovieIdFlow(movieId).onStart {
            // emit the current status before local updates
            emit(getLikeStatus(movieId))
        }

    override suspend fun likeMovie(movieId: String): LikeStatus {
        // This may itself fetch and save. If the API call below throws, nothing new is saved.
        val localStatus = getLikeStatus(movieId)
        api.likeMovie(movieId)
        // Example: a likesCount of 5 becomes 6.
        val updatedStatus = localStatus.copy(
            status = LikeStatus.Status.LIKED,
            likesCount = localStatus.likesCount + 1
        )
        // Saving here pushes the new status to collectors of getLikeStatusFlow.
        localRepository.save(updatedStatus)
        return updatedStatus
    }

    override suspend fun dislikeMovie(movieId: String): LikeStatus {
        val localStatus = getLikeStatus(movieId)
        api.removeLike(movieId)
        // Example: a likesCount of 6 becomes 5.
        val updatedStatus = localStatus.copy(
            status = LikeStatus.Status.NOT_LIKED,
            likesCount = localStatus.likesCount - 1
        )
        localRepository.save(updatedStatus)
        return updatedStatus
    }

}
