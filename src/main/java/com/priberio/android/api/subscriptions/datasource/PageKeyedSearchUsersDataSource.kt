/*
 * Supplies user search results to the Jetpack Paging library for a query fixed at construction.
 * Each load passes the query, the page size and the Paging key (null at first) to
 * SubscriptionsRepository.getUsersByQuery. The cursors taken from the response's before and after
 * links become the previous and next keys. A different query needs a new source instance.
 */
package com.priberio.android.api.subscriptions.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.model.subs.SubProfile
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedSearchUsersDataSource(
    private var query: String,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val pageSize: Int
) : PagingSource<String, SubProfile>() {

    /**
     * Returning null makes each refresh start the search again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, SubProfile>): String? = null

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, SubProfile> {
        // The whole try expression is the return value, so each path yields exactly one result.
        return try {
                val response = subscriptionsRepository.getUsersByQuery(
                    query = query,
                    pageSize = pageSize,
                    cursor = params.key
                )
                // A missing link gives a null key, which ends paging in that direction.
                LoadResult.Page(
                    data = response.data,
                    prevKey = response.paging?.before?.extractCursorOrNull(),
                    nextKey = response.paging?.after?.extractCursorOrNull()
                )

        } catch (e: Exception) {
            // Failures become an error result that Paging shows and can retry, rather than ending
            // the stream.
            LoadResult.Error(e)
        }
    }
}
