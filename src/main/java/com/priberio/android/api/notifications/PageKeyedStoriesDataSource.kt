/*
 * Loads stories from the server page by page for the Paging library, keyed by a string cursor.
 * Each load passes the cursor and page size to StoriesApi, maps the DTOs into Stories, drops
 * stories without pages, sorts them by id and marks each with the watched flag from
 * StoriesDataStorage. The response's before and after cursors become the previous and next keys. A
 * separate builder assembles a fixed four-entry list from app resources, using the same watched
 * lookup.
 */
package com.priberio.android.api.notifications

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberio.android.R
import com.priberio.android.api.network.dto.StoriesDto
import com.priberio.android.model.notification.Stories
import com.priberio.android.model.notification.Story
import com.priberio.android.storage.stories.StoriesDataStorage
import com.priberio.core.mappers.DtoMapper

/**
 * The default pageSize of 15 applies only when no size is passed; RetrofitStoriesRepository always
 * passes its own size.
 */
class PageKeyedStoriesDataSource(
    private val context: Context,
    private val storiesApi: StoriesApi,
    private val storiesMapper: DtoMapper<StoriesDto, Stories>,
    private val storiesDataStorage: StoriesDataStorage,
    private val pageSize: Int = 15
) : PagingSource<String, Stories>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Stories> {
        return try {
            // On the first load the key is null, and Retrofit leaves a null @Query value out of
            // the request, so the server returns its first page.
            val pageResponse = storiesApi.getStories(params.key, pageSize)
            // If the response has no data, orEmpty yields an empty page, but the paging cursors
            // are still passed on.
            val stories = pageResponse.data
                ?.map { storiesMapper.map(it) }
                ?.filter {
                    // Comparing with true drops stories whose pages list is null as well as those
                    // whose list is empty.
                    it.pages?.isNotEmpty() == true
                }
                ?.sortedBy { it.id }
                ?.map { it.copy(isWatched = isWatched(it.id)) }
                .orEmpty()
            // A null cursor on either side tells Paging there is nothing more to load in that
            // direction.
            LoadResult.Page(
                data = stories,
                prevKey = pageResponse.paging?.before,
                nextKey = pageResponse.paging?.after
            )
        } catch (e: Exception) {
            // Any failure in the request or the mapping becomes an error result, which Paging
            // reports as a load-state error instead of crashing.
            LoadResult.Error(e)
        }
    }

    private fun getMockStories(): MutableList<Stories> {
        val mockStories = mutableListOf<Stories>()
        mockStories.add(
            Stories(
                id = "1",
                title = context.getString(R.string.interesting_screen_what_is_Interesting_title),
                image = "android.resource://com.priberio.android/" + R.drawable.stories_what_is_interesting,
                isWatched = isWatched("1"),
                pages = listOf(
                    Story(
                        title = context.getString(R.string.stories_interesting_in_priberio_title),
                        cover = "android.resource://com.priberio.android/" + R.drawable.stories_what_is_interesting_background,
                        description = context.getString(R.string.stories_interesting_in_priberio_text)
                    )
                )
            )
        )
        // replaceAfter swaps everything after the first "=" for com.priberio.pro, so the link's id
        // parameter names that package instead of com.priberio.android.
        mockStories.add(
            Stories(
                id = "2",
                title = context.getString(R.string.interesting_screen_fulllength_movies_in_priberio_pro_title),
                image = "android.resource://com.priberio.android/" + R.drawable.stories_fulllength_movies_in_priberio,
                isWatched = isWatched("2"),
                pages = listOf(
                    Story(
                        title = context.getString(R.string.stories_priberio_pro_title),
                        cover = "android.resource://com.priberio.android/" + R.drawable.stories_fulllength_movies_in_priberio_background,
                        description = context.getString(R.string.stories_priberio_pro_text),
                        actionName = context.getString(R.string.stories_get_this_app_button),
                        actionLink = "https://play.google.com/store/apps/details?id=com.priberio.android"
                            .replaceAfter("=", "com.priberio.pro")
                    )
                )
            )
        )
        mockStories.add(
            Stories(
                id = "3",
                title = context.getString(R.string.interesting_screen_interact_your_life_title),
                image = "android.resource://com.priberio.android/" + R.drawable.stories_interact_in_your_life,
                isWatched = isWatched("3"),
                pages = listOf(
                    Story(
                        title = context.getString(R.string.stories_interact_your_life_title),
                        cover = "android.resource://com.priberio.android/" + R.drawable.stories_interact_in_your_life_background,
                        description = context.getString(R.string.stories_interact_your_life_text),
                        actionName = context.getString(R.string.stories_create_button),
                        actionLink = context.getString(R.string.projects_fragment_uri)
                    )
                )
            )
        )
        mockStories.add(
            Stories(
                id = "4",
                title = context.getString(R.string.interesting_screen_play_and_rate_title),
                image = "android.resource://com.priberio.android/" + R.drawable.stories_play_and_rate_feed,
                isWatched = isWatched("4"),
                pages = listOf(
                    Story(
                        title = context.getString(R.string.stories_play_and_rate_title),
                        cover = "android.resource://com.priberio.android/" + R.drawable.stories_play_and_rate_feed_background,
                        description = context.getString(R.string.stories_play_and_rate_text),
                        actionName = context.getString(R.string.stories_to_feed_button),
                        actionLink = context.getString(R.string.ugc_main_uri)
                    )
                )
            )
        )
        return mockStories
    }

    private fun getMockStoriesResponse() = LoadResult.Page(
        data = getMockStories(),
        prevKey = null,
        nextKey = null
    )

    /**
     * The flag is read when each page loads. A later sendWatched affects only pages loaded after
     * it, not stories already emitted.
     */
    private fun isWatched(id: String): Boolean = storiesDataStorage.get(id)

    /**
     * Returning null means a refresh always restarts from the first page, not from the position
     * the user was viewing.
     */
    override fun getRefreshKey(state: PagingState<String, Stories>): String? = null
}
