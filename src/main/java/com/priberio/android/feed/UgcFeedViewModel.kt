/*
 * Feed view model on top of BaseFeedViewModel that accepts only two feed modes and saves the
 * scroll position for the active mode on every page change. It also requests a fresh native ad
 * each time the user scrolls away from an external ad item. Positions saved here are read back per
 * mode through currentScrollPosition.
 */
package com.priberio.android.feed

import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.reusable.BaseFeedViewModel
import com.priberio.android.feed.reusable.FeedConfig
import com.priberio.android.feed.reusable.FeedMode
import com.priberio.android.model.film.FeedPosition
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.android.repository.FeedPositionRepository
import com.priberio.android.repository.MainTutorialRepository
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.concurrency.BaseSchedulerProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UgcFeedViewModel @Inject constructor(
    authRepository: AuthRepository,
    moviesRepository: MoviesRepository,
    mainTutorialRepository: MainTutorialRepository,
    schedulers: BaseSchedulerProvider,
    private val feedPositionRepository: FeedPositionRepository,
    private val adsHelper: AdsHelper
) : BaseFeedViewModel(
    authRepository,
    moviesRepository,
    mainTutorialRepository,
    schedulers,
    adsHelper
) {

    /**
     * The only feedMode values onBeforeInitialize accepts.
     */
    private val supportedTypes = arrayOf(
        0,
        1
    )

    override fun onBeforeInitialize(feedConfig: FeedConfig) {
        // Any other mode throws before the base class initializes, so no feed state is set up for
        // it.
        if (!supportedTypes.contains(feedConfig.feedMode)) {
            throw IllegalArgumentException("UnsupportedFeedMode!")
        }
        super.onBeforeInitialize(feedConfig)
    }

    override fun onScrollPositionChanged(
        position: FeedPosition,
        previousItem: MovieItem?,
        movieItem: MovieItem,
        margin: Int
    ) {
        // Saved under this view model's current feedMode, on every position change.
        feedPositionRepository.savePosition(position, feedMode)
        // Leaving an external ad page triggers loading a replacement ad, using the margin the
        // caller passed.
        if (previousItem?.movie?.type == Movie.Type.EXTERNAL_AD) {
            adsHelper.loadFeedNativeAd(margin)
        }
    }

    /**
     * Returns the last position stored for the given mode, nullable as the repository provides it.
     */
    fun currentScrollPosition(@FeedMode feedMode: Int): FeedPosition? {
        return feedPositionRepository.getPosition(feedMode)
    }
}
