/*
 * Drives a paged movie feed. initialize picks one repository paging source from the FeedConfig's
 * mode and start key, caches it in viewModelScope and stores it in a state flow, so movies
 * switches to the newest source whenever initialize runs again. The same call decides, once per
 * instance, whether the swipe tutorial is requested, and publishes that through showSwipeTutorial.
 * Subclasses hook in through onBeforeInitialize and onScrollPositionChanged, which do nothing
 * here.
 */
package com.priberio.android.feed.reusable

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.model.film.FeedPosition
import com.priberio.android.model.film.MovieItem
import com.priberio.android.repository.MainTutorialRepository
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.paging.CursorPageKey
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
open class BaseFeedViewModel @Inject constructor(
        private val authRepository: AuthRepository,
        private val moviesRepository: MoviesRepository,
        private val mainTutorialRepository: MainTutorialRepository,
        private val schedulers: BaseSchedulerProvider,
        private val adsHelper: AdsHelper
) : BaseViewModel<Throwable>() {

    companion object {

        private const val SWIPE_TUTORIAL_DELAY = 1500L

        /**
         * Value of showSwipeTutorial meaning the tutorial should not be shown; the only other
         * value set here is SWIPE_TUTORIAL_DELAY.
         */
        const val NO_SWIPE_TUTORIAL_SHOW = -1L
    }

    @FeedMode
    protected var feedMode: Int = 0
        private set

    private var tutorialIsChecked = false

    /**
     * Null until initialize runs, and filterNotNull skips that null. transformLatest stops
     * collecting the previous source when a new one is set, so collectors of movies only get pages
     * from the latest initialize call.
     */
    private val mMoviesFlow = MutableStateFlow<Flow<PagingData<MovieItem>>?>(null)
    val movies = mMoviesFlow
            .filterNotNull()
            .transformLatest { moviesPaging -> emitAll(moviesPaging) }

    protected open fun onBeforeInitialize(feedConfig: FeedConfig) {
    }

    fun initialize(feedConfig: FeedConfig) {
        onBeforeInitialize(feedConfig)
        checkTutorial()

        // Any non-null config field selects CursorPageKey, not only pageCursor; for example, a
        // config with only movieId set gives CursorPageKey(null).
        val lastCursorPageKey: PageKey = if (feedConfig.isEmpty()) InitPageKey else CursorPageKey(feedConfig.pageCursor)

        feedMode = feedConfig.feedMode

        val moviesPaging = when (feedMode) {
            FeedMode.TYPE_MY_FILMS -> moviesRepository.getMyMoviesPaging(lastCursorPageKey)
            FeedMode.TYPE_FOLLOWING -> moviesRepository.getFollowingMoviesPaging(lastCursorPageKey)
            // A null userId returns early and keeps the previous flow, or null, in mMoviesFlow,
            // while feedMode is already updated and the tutorial already checked.
            FeedMode.TYPE_USER_FILMS -> moviesRepository.getMoviesByUserIdPaging(feedConfig.userId ?: return, lastCursorPageKey)
            FeedMode.TYPE_SEARCH_QUERY_FILMS -> {
                // A null or blank query falls back to the unfiltered feed; the hashtag branch
                // below follows the same rule.
                if (feedConfig.query.isNullOrBlank()) {
                    moviesRepository.getPureMoviesPaging(lastCursorPageKey)
                } else {
                    moviesRepository.getMoviesByQuery(feedConfig.query, lastCursorPageKey)
                }
            }

            FeedMode.TYPE_SEARCH_HASHTAGS_FILMS -> {
                if (feedConfig.hashtag.isNullOrBlank()) {
                    moviesRepository.getPureMoviesPaging(lastCursorPageKey)
                } else {
                    moviesRepository.getMoviesByHashtag(feedConfig.hashtag, lastCursorPageKey)
                }
            }
            else -> moviesRepository.getMoviesPaging(lastCursorPageKey)
        }


        // cachedIn keeps loaded pages for the life of viewModelScope, so new collectors, such as a
        // recreated screen, reuse them instead of reloading.
        mMoviesFlow.value = moviesPaging
                .cachedIn(viewModelScope)
    }

    open fun onScrollPositionChanged(position: FeedPosition, previousItem: MovieItem?, movieItem: MovieItem, margin: Int = 0) {
    }

    private val _showSwipeTutorial = MutableLiveData<Long>().apply { value = NO_SWIPE_TUTORIAL_SHOW }
    val showSwipeTutorial: LiveData<Long> = _showSwipeTutorial

    /**
     * Only the first call per instance can request the tutorial; a second initialize emits
     * NO_SWIPE_TUTORIAL_SHOW even if the tutorial was never marked as seen.
     */
    private fun checkTutorial() {
        if (tutorialIsChecked) {
            _showSwipeTutorial.value = NO_SWIPE_TUTORIAL_SHOW
            return
        }
        if (!mainTutorialRepository.wasSwipeTutorial()) {
            _showSwipeTutorial.value = SWIPE_TUTORIAL_DELAY
        } else {
            _showSwipeTutorial.value = NO_SWIPE_TUTORIAL_SHOW
        }
        tutorialIsChecked = true
    }

    @UiThread
    fun onSwipeTutorialShow() {
        // Stores the flag so that checkTutorial in any later instance emits
        // NO_SWIPE_TUTORIAL_SHOW.
        mainTutorialRepository.wasSwipeTutorial(true)
        _showSwipeTutorial.value = NO_SWIPE_TUTORIAL_SHOW
    }

    /**
     * Fire-and-forget: onErrorComplete turns any error into completion, and the returned
     * Disposable is not kept.
     */
    fun sendSharingIncrement(movieId: String) {
        moviesRepository.sendShareIncrement(movieId)
                .onErrorComplete()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe()

    }

    fun isAuthorized(): Boolean = authRepository.isAuthorized()
}
