/*
 * Supplies one movie's user reviews to the Jetpack Paging library, one page per load call. Paging
 * passes the current key, null on the first load, as the cursor to
 * ReviewsRepository.getUgcReviews, along with the movie id and page size given at construction.
 * The response's optional before and after links go through extractCursorOrNull and become the
 * previous and next keys. No state is kept between loads.
 */
package com.priberio.android.api.review.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberio.android.api.review.ReviewsRepository
import com.priberio.android.model.likesreviews.Review
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedReviewsDataSource(val movieId: String,
                                 val pageSize: Int,
                                 val repository: ReviewsRepository) :
    PagingSource<String, Review>() {

    /**
     * Returning null makes every refresh after invalidation restart from the first page instead of
     * near the last visible item.
     */
    override fun getRefreshKey(state: PagingState<String, Review>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Review> {
        try {
            val response = repository.getUgcReviews(
                movieId = movieId,
                size = pageSize,
                cursor = params.key
            )

            // A null key, whether from a missing paging block, a missing link or
            // extractCursorOrNull, tells Paging there is nothing more to load in that direction.
            return LoadResult.Page(
                data = response.data,
                prevKey = response.paging?.before?.extractCursorOrNull(),
                nextKey = response.paging?.after?.extractCursorOrNull()
            )
        } catch (e: Exception) {
            // Failures become an error result that Paging reports to the UI, where a retry can
            // call load again.
            return LoadResult.Error(e)
        }
    }
}
