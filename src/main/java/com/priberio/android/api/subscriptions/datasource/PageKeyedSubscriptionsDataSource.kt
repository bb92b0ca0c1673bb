/*
 * Serves subscription profiles to the Paging library one page at a time: each load asks the
 * repository for a page at the requested cursor key, then turns the reply's before and after
 * cursors into the previous and next keys.
 */
package com.priberio.android.api.subscriptions.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.model.subs.SubProfile
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedSubscriptionsDataSource(
    private val profileId: String,
    private val pageSize: Int,
    private val repository: SubscriptionsRepository
) : PagingSource<String, SubProfile>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SubProfile> {
        return try {
            val result = repository.getSubscriptions(
                profileId,
                pageSize,
                params.key
            )
            // A missing paging block or cursor gives a null key, which tells Paging there is no
            // page in that direction.
            val prevKey = result.paging?.before?.extractCursorOrNull()
            val nextKey = result.paging?.after?.extractCursorOrNull()
            LoadResult.Page(result.data, prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh reloads with a null key rather than near the last viewed
     * item.
     */
    override fun getRefreshKey(state: PagingState<String, SubProfile>): String? = null
}
