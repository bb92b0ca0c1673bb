package com.priberio.android.api.notifications

import androidx.paging.PagingData
import com.priberio.android.model.notification.Stories
import kotlinx.coroutines.flow.Flow

interface StoriesRepository {
    /**
     * Asynchronously get list of Stories
     */
    fun getStories(): Flow<PagingData<Stories>>

    /**
     * Pages stories so that the item at index is already in the first loaded page.
     */
    fun getStoriesPagingWithIndex(index: Int): Flow<PagingData<Stories>>

    /**
     * Marks the stories with the given id as watched
     */
    suspend fun sendWatched(id: String)
}
