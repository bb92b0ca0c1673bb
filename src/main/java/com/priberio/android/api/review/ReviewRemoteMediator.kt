/*
 * Fills the local Room tables from the review endpoint for Paging. When the pager needs data, load
 * takes a cursor from the remote key stored next to the first or last loaded review, fetches that
 * page, and writes reviews and keys in one transaction. The pager reads from the database, so this
 * class only clears and inserts rows for movieId.
 */
package com.priberio.android.api.review

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.ReviewEntity
import com.priberio.android.database.entity.ReviewRemoteKeyEntity

@ExperimentalPagingApi
class ReviewRemoteMediator(val movieId: String, val pageSize: Int, val api: ReviewsApi, val db: AppDataBase) : RemoteMediator<Int, ReviewEntity>() {
    private val mapper = ReviewDtoToEntityMapper()


    /**
     * Looks up the stored key of the first item on the first non-empty page, by review id as text
     * plus movie id. Returns null when nothing is loaded or no key row exists.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, ReviewEntity>): ReviewRemoteKeyEntity? {
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { it ->
            db.reviewRemoteKeysDao().getByReviewIdAndMovieId(it.id.toString(), it.movieId)
        }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, ReviewEntity>): ReviewRemoteKeyEntity? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let {
            db.reviewRemoteKeysDao().getByReviewIdAndMovieId(it.id.toString(), it.movieId)
        }
    }

    @Suppress("IfNullCanBeWhen")
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ReviewEntity>
    ): MediatorResult {
        val priberioApi = api
        val priberioDb = db
        val reviewsDao = priberioDb.reviewsDao()
        val remoteKeysDao = priberioDb.reviewRemoteKeysDao()


        try {
            val pageKey: String? = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> {
                    // With no key to start from, it reports success without ending, so the pager
                    // may ask again later.
                    val remoteKey = getRemoteKeyForFirstItem(state) ?: return MediatorResult.Success(endOfPaginationReached = false)
                    // A null before cursor marks the start of the list, so prepend stops here.
                    remoteKey.before ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val remoteKey = getRemoteKeyForLastItem(state) ?: return MediatorResult.Success(endOfPaginationReached = false)
                    remoteKey.after ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val pageResponse = if (pageKey == null) {
                priberioApi.getUgcReviews(movieId, pageSize)
            }
            else priberioApi.getUgcReviews(movieId, pageKey, pageSize)

            // Paging ends once the server returns null or empty data, such as for a cursor past
            // the last review.
            val endOfPaginationReached = pageResponse.data.isNullOrEmpty() || (pageKey == null && loadType !== LoadType.REFRESH)
            // Delete and insert run in one transaction, so readers never see the cleared tables
            // between them.
            priberioDb.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    reviewsDao.deleteByMovieId(movieId)
                    remoteKeysDao.deleteByMovieId(movieId)
                }
                with(pageResponse) {
                    data?.let {
                        // Every review on a page stores that page's before and after cursors,
                        // which the first-item and last-item lookups read back.
                        val keys = it.map { ReviewRemoteKeyEntity(it.id.toString(),it.movieId, paging?.before, paging?.after) }
                        remoteKeysDao.insertAll(keys)
                        reviewsDao.insertAll(it.map{mapper.toEntity(it)})
                    }

                }
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (t: Exception ) {
            return MediatorResult.Error(t)
        }
    }
}
