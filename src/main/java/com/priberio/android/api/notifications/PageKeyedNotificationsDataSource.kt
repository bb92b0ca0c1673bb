/*
 * Feeds notifications to Paging 3 by cursor. The first load calls the API without a cursor, and
 * later loads pass the key taken from the previous response's paging links.
 */
package com.priberio.android.api.notifications

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberio.android.model.notification.Notification
import com.priberio.core.paging.extractCursorOrNull

class PageKeyedNotificationsDataSource(
    val api: NotificationApi,
    val pageSize: Int
) : PagingSource<String, Notification>() {

    /**
     * Null makes each refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Notification>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Notification> {
        return try {
            val key = params.key
            val response = if (key == null) {
                api.notifications(pageSize)
            } else {
                api.notifications(key, pageSize)
            }
            val data = response.data ?: emptyList()
            // A missing paging block or link gives a null key, which ends loading in that
            // direction.
            val previousPage = response.paging?.before?.extractCursorOrNull()
            val nextPage = response.paging?.after?.extractCursorOrNull()
            LoadResult.Page(data = data, prevKey = previousPage, nextKey = nextPage)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
