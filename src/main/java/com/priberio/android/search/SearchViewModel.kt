/*
 * Drives a search screen in which each query passed to onQuery goes into up to three state flows,
 * chosen by the state bit mask. Each flow is debounced and turned into a paged stream of movies,
 * hashtag-matched movies or user profiles. transformLatest cancels the previous paging stream when
 * a newer query arrives. cachedIn keeps paged data shared across collectors for the view model's
 * lifetime. mQuery holds the last query so that changing state replays it into newly enabled
 * sections.
 */
package com.priberio.android.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.model.film.MovieItem
import com.priberio.android.model.search.SearchQuery
import com.priberio.android.subscriptions.SubProfileItem
import com.priberio.android.subscriptions.toSubProfileItem
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.logD
import com.priberio.mobileservices.metrics.MetricsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SearchViewModel @Inject constructor(
    val metricsManager: MetricsManager,
    val moviesRepository: MoviesRepository,
    val subscriptionsRepository: SubscriptionsRepository
) : BaseViewModel<Throwable>() {

    private val queryDebounce: Long = DEFAULT_QUERY_DEBOUNCE
    private var mQuery: SearchQuery = SearchQuery()

    // Bit mask of active search sections: 1 - movies, 2 - users, 4 - hashtags
    var state: Int = 1
        set(value) {
            field = value
            // Replays the last query so that newly enabled sections get results at once; this also
            // logs the search event again.
            onQuery(mQuery)
        }
    private val filteredMoviesQuery = MutableStateFlow(SearchQuery())

    @ExperimentalCoroutinesApi
    @FlowPreview
    val filteredMovies: Flow<PagingData<MovieItem>> = filteredMoviesQuery
        .debounce(queryDebounce)
        .transformLatest { query ->
            this@SearchViewModel.logD { query.value }
            // A blank query outside focused mode falls back to the unfiltered movie list, while in
            // focused mode even a blank value goes to the query search.
            emitAll(
                if (query.value.isBlank() && !query.isInFocusedMode)
                    moviesRepository.getPureMoviesPaging()
                else
                    moviesRepository.getMoviesByQuery(query.value)
            )
        }
        .cachedIn(viewModelScope)

    private val filteredMoviesByHashtagQuery = MutableStateFlow(SearchQuery())

    @ExperimentalCoroutinesApi
    @FlowPreview
    val filteredMoviesByHashtag: Flow<PagingData<MovieItem>> = filteredMoviesByHashtagQuery
        .debounce(queryDebounce)
        .transformLatest { query ->
            emitAll(
                if (query.value.isBlank() && !query.isInFocusedMode)
                    moviesRepository.getPureMoviesPaging()
                else
                    moviesRepository.getMoviesByHashtag(query.value)
            )
        }
        .cachedIn(viewModelScope)

    private val filteredUsersQuery = MutableStateFlow(SearchQuery())

    /**
     * Only the text is compared here, so a repeated value with a different focus flag does not
     * restart user paging; profiles are converted to SubProfileItem inside each page.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    var filteredUsers: Flow<PagingData<SubProfileItem>> = filteredUsersQuery
        .debounce(queryDebounce)
        .map { it.value }
        .distinctUntilChanged()
        .transformLatest { query ->
            emitAll(subscriptionsRepository.getUsersByQuery(query))
        }
        .map {
            it.map { profile ->
                profile.toSubProfileItem()
            }
        }
        .cachedIn(viewModelScope)

    init {
        onQuery(mQuery)
    }

    fun onQuery(searchQuery: SearchQuery) {
        metricsManager.logSearchEvent(searchQuery.value)
        // Each bit is tested on its own, so state 5 (1 + 4) updates the movie and hashtag flows
        // but leaves the user flow on its previous query.
        if (state and 1 != 0) {
            filteredMoviesQuery.value = searchQuery
        }
        if (state and 4 != 0) {
            filteredMoviesByHashtagQuery.value = searchQuery
        }
        if (state and 2 != 0) {
            filteredUsersQuery.value = searchQuery
        }
        mQuery = searchQuery
    }

    val query: SearchQuery get() {
        return mQuery
    }

    companion object {
        /**
         * In milliseconds, as debounce reads a Long: a query must stay unchanged this long before
         * any search stream reacts.
         */
        const val DEFAULT_QUERY_DEBOUNCE: Long = 350
    }
}
