/*
 * Pages through the followers of one profile for the Jetpack Paging library. Each load sends the
 * profile id, the page size and the current key (null on the first load) to
 * SubscriptionsRepository.getSubscribers. The cursors extracted from the response's before and
 * after links become the previous and next keys. Nothing is stored between loads apart from the
 * constructor values.
 */
package com.priberio.android.api.subscriptions.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.model.subs.SubProfile
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedSubscribersDataSource(
    private val repository: SubscriptionsRepository,
    private val profileId: String,
    private val pageSize: Int
) : PagingSource<String, SubProfile>() {

    /**
     * Returning null means that after invalidation the list reloads from the first page rather
     * than near the last visible item.
     */
    override fun getRefreshKey(state: PagingState<String, SubProfile>): String? = null

    override suspend fun load(
        params: LoadParams<String>,
    ): LoadResult<String, SubProfile> {
        try {
            // params.key is null on the first load, so the repository's first-page path is used.
            val response = repository.getSubscribers(
                userId = profileId,
                pageSize = pageSize,
                cursor = params.key
            )
            // A null nextKey from a missing after link stops appending further pages.
            return LoadResult.Page(
                data = response.data,
                prevKey = response.paging?.before?.extractCursorOrNull(),
                nextKey = response.paging?.after?.extractCursorOrNull()
            )
        } catch (e: Exception) {
            // Failures become an error result that Paging reports, and a retry calls load again
            // with the same key.
            return LoadResult.Error(e)
        }
    }
}
