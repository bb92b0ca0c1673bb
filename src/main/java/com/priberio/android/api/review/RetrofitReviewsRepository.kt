/*
 * Serves movie reviews from a Retrofit API and a local Room-style database. The Rx methods fetch
 * pages straight from the network, and getMostRecent emits cached rows before the network page.
 * The paged flow uses ReviewRemoteMediator to fill the database and reads pages back from the DAO.
 * Create, edit and delete call the API first and then mirror the result into the reviews table, so
 * the database changes only after the network call returns.
 */
package com.priberio.android.api.review

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.priberio.android.api.network.dto.ReviewsDto
import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.ReviewEntity
import com.priberio.android.database.mapper.ReviewEntityMapper
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.model.likesreviews.ReviewCreateUpdate
import com.priberio.android.model.likesreviews.Reviews
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.EntityMapper
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Retrofit

class RetrofitReviewsRepository(
    retrofit: Retrofit,
    private val reviewsMapper: DtoMapper<ReviewsDto, Reviews>,
    private val db: AppDataBase
) : ReviewsRepository {

    internal val mapper: EntityMapper<ReviewEntity, Review> = ReviewEntityMapper()
    private val api = retrofit.create(ReviewsApi::class.java)

    private val pageSize = 15

    override fun getReviews(
        movieId: String,
        size: Int,
        cursor: String?
    ): Single<Reviews> {
        // A null cursor selects the first-page overload; otherwise the page after the cursor is
        // requested.
        val single = if (cursor == null) {
            api.getReviews(movieId, size)
        } else {
            api.getReviews(movieId, cursor, size)
        }

        // handleReceivedReviews re-emits the same list inside a copy, so the data is unchanged.
        return single.flatMap { handleReceivedReviews(it) }
    }

    private fun mapToReviewList(models: List<ReviewEntity>): List<Review> = models.map(mapper::toModel)

    private fun handleReceivedReviews(reviews: Reviews): Single<Reviews> {
        return handleReceivedList(reviews.data)
            .map { reviews.copy(data = it) }
    }

    override fun getMostRecent(movieId: String): Flowable<List<Review>> {
        // concat subscribes in order: the cached list is emitted first, and the network request
        // starts only after the DAO Single succeeds. An error from the DAO ends the stream without
        // a network call.
        return Single.concat(
            db.reviewsDao().getMostRecent(movieId).map { mapToReviewList(it) },
            getReviews(movieId, pageSize)
                .flatMap {
                    mapToReviewListSingleFromDto(it)
                }
        )
    }

    override suspend fun getUgcReviews(movieId: String, size: Int, cursor: String?): Reviews {
        // With a cursor, the page after it is requested; otherwise the first page is. In both
        // cases the DTO is converted through reviewsMapper.
        val dto = if (cursor != null) {
            api.getUgcReviews(movieId, cursor, pageSize)
        } else {
            api.getUgcReviews(movieId, pageSize)
        }

        return reviewsMapper.map(dto)
    }

    private fun handleReceivedList(reviews: List<Review>): Single<List<Review>> {
        return Single.create {
            it.onSuccess(reviews)
        }
    }

    private fun mapToReviewListSingleFromDto(models: Reviews): Single<List<Review>> =
        Single.create {
            it.onSuccess(models.data)
        }

    @ExperimentalPagingApi
    override fun getReviews(movieId: String): Flow<PagingData<Review>> {

        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false
            ),
            remoteMediator = ReviewRemoteMediator(movieId, pageSize, api, db),
            pagingSourceFactory = { db.reviewsDao().getPagingByMovieId(movieId) }
        ).flow
            .map {
                // The counter is declared inside the lambda, so it restarts at 0 for every emitted
                // PagingData. Items are numbered in the order they are mapped, for example 0, 1, 2
                // for the first three, which the separator step relies on.
                var index = 0
                it.map { entity -> mapper.toModel(entity).copy(index = index++) }
            }
            .map { pagingData ->
                // an empty placeholder item goes right after the item with index 2
                pagingData.insertSeparators { before, _ ->
                    if (before?.index == 2) Review.empty() else null
                }
            }
    }

    override suspend fun postReview(movieId: String, value: ReviewCreateUpdate): Review {

        val review = api.postReview(movieId, value)

        // Upserting the server's copy lets the DAO-backed paging source show the new review.
        db.reviewsDao().insert(mapper.toEntity(review))

        return review
    }

    override suspend fun editReview(
        movieId: String,
        reviewId: Int,
        value: ReviewCreateUpdate
    ): Review {
        val review = api.editReview(movieId, reviewId, value)

        db.reviewsDao().insert(mapper.toEntity(review))

        return review
    }

    override suspend fun deleteReview(movieId: String, reviewId: Int) {
        api.deleteReview(movieId, reviewId)

        // The local row is removed only after the API delete returns.
        db.reviewsDao().deleteByMovieIdAndReviewId(movieId, reviewId)
    }
}
