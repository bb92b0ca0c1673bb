/*
 * Implements StoriesRepository by building Pagers of PageKeyedStoriesDataSource over a Retrofit
 * StoriesApi. Watched stories are recorded in StoriesDataStorage, the same store each data source
 * reads when it marks stories as watched.
 */
package com.priberio.android.api.notifications

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.priberio.android.api.network.dto.StoriesDto
import com.priberio.android.model.notification.Stories
import com.priberio.android.storage.stories.StoriesDataStorage
import com.priberio.core.mappers.DtoMapper
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit
import kotlin.math.max

class RetrofitStoriesRepository(
    retrofit: Retrofit,
    val storiesDataStorage: StoriesDataStorage,
    val context: Context,
    val storiesMapper: DtoMapper<StoriesDto, Stories>
) : StoriesRepository {
    private val storiesApi = retrofit.create(StoriesApi::class.java)
    private val mPageSize = 20

    override fun getStories(): Flow<PagingData<Stories>> =
        Pager(
            PagingConfig(
                pageSize = mPageSize,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { PageKeyedStoriesDataSource(context, storiesApi, storiesMapper, storiesDataStorage, mPageSize) }
        ).flow

    override fun getStoriesPagingWithIndex(index: Int): Flow<PagingData<Stories>> {
        // The page must be large enough to contain the requested position. Index 4 gives max(5,
        // 20) = 20, and index 29 gives 30, so item 29 arrives in the first page.
        val indexPageSize = max(index + 1, mPageSize)
        // The data source requests its own page size, not the Paging load size. A prefetch
        // distance of a full page starts the next load once the user is within one page of the
        // end.
        return Pager(
            PagingConfig(
                pageSize = indexPageSize,
                prefetchDistance = indexPageSize,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                PageKeyedStoriesDataSource(
                    context,
                    storiesApi,
                    storiesMapper,
                    storiesDataStorage,
                    indexPageSize
                )
            }
        ).flow
    }

    /**
     * The flag is only ever set to true here. Nothing in this repository clears it.
     */
    override suspend fun sendWatched(id: String) {
        storiesDataStorage.save(id, true)
    }
}
