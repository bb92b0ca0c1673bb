/*
 * Serves one movie's feed state by delegating most actions to a shared CompositeUgcMovieViewModel,
 * passing along this movie, its id or its author id. Like and follow states are cached only as the
 * flows from likeStatus() and subStatus() are collected. So onLikeClick and onSubscribeClick act
 * on the last value seen, and before any emission both stay UNKNOWN and request no toggle.
 * Manifest assets are looked up once in the constructor and exposed as a flow that skips the
 * initial null.
 */
package com.priberio.android.feed

import androidx.lifecycle.LiveData
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.api.network.body.IncrementType
import com.priberio.android.feed.ads.RewardedAdsViewState
import com.priberio.android.model.film.Movie
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.model.report.AddReportModel
import com.priberio.android.storage.feedinfo.FeedInfoIncrement
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.utils.Event
import com.priberio.player.sdk.base.asset.ManifestAssets
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class DefaultUgcMovieViewModel(
    override val movie: Movie,
    private val compositeUgcMovieViewModel: CompositeUgcMovieViewModel,
    moviesRepository: MoviesRepository
) : UgcMovieViewModel {

    /**
     * Last follow status seen through subStatus(); UNKNOWN until that flow emits.
     */
    private var currentFollowStatus: FollowStatusEnum = FollowStatusEnum.UNKNOWN
    /**
     * Starts UNKNOWN with the movie's own likes count and is replaced by each value likeStatus()
     * emits.
     */
    private var currentLikeStatus: LikeStatus =
        LikeStatus(movie.id, LikeStatus.Status.UNKNOWN, movie.likesCount)

    override val reportSent: LiveData<Event<Boolean>> =
        compositeUgcMovieViewModel.reportSent

    private var reportDisposable: Disposable? = null

    override val rewardedAdsViewState: StateFlow<RewardedAdsViewState> =
        compositeUgcMovieViewModel.rewardedAdViewStateFlow

    /**
     * Null until init assigns it; filterNotNull keeps that null away from collectors of
     * manifestAssets.
     */
    private val mutableManifestAssets: MutableStateFlow<ManifestAssets?> = MutableStateFlow(null)
    override val manifestAssets = mutableManifestAssets.filterNotNull()

    private val mutableError: MutableStateFlow<UgcMovieViewModel.LoadError?> = MutableStateFlow(null)
    override val error: Flow<UgcMovieViewModel.LoadError?> = mutableError

    init {
        // Runs inside the constructor, so creating this view model performs the repository lookup.
        val assets = moviesRepository.getManifestAssetsByUrl(url = movie.manifestUrl)
        mutableManifestAssets.value = assets
    }


    /**
     * Each emission is stored before it reaches the collector, so a later onLikeClick sees the
     * newest status.
     */
    override fun likeStatus(): Flow<LikeStatus> {
        return compositeUgcMovieViewModel.likeStatus(movie.id).onEach {
            currentLikeStatus = it
        }
    }

    override fun onLikeClick(): Flow<LikeStatus> {
        val status = currentLikeStatus
        // Passes true only when the known status is NOT_LIKED; for example, LIKED passes false.
        return if (status.status != LikeStatus.Status.UNKNOWN) {
            compositeUgcMovieViewModel.setOrRemoveLike(
                status.status == LikeStatus.Status.NOT_LIKED,
                movie
            )
        } else {
            // With an unknown status the composite handles the click, and the unchanged status is
            // echoed back as a one-value flow.
            compositeUgcMovieViewModel.onUnknownLikeStatusClick()
            flowOf(status)
        }
    }

    /**
     * Notifies the composite first, then records a StartWatchingIncrement through sendMovieAction.
     */
    override fun onMovieStart() {
        compositeUgcMovieViewModel.onMovieStart(movie.id)
        sendMovieAction(IncrementType.StartWatchingIncrement)
    }

    override fun onSubscribeClick(): Flow<FollowStatusEnum> {
        val curStatus = currentFollowStatus
        return when {
            // Nothing is toggled while the status is unknown or the movie has no author; the
            // current value is echoed instead.
            curStatus == FollowStatusEnum.UNKNOWN -> flowOf(curStatus)
            movie.author == null -> flowOf(curStatus)
            else -> {
                // Passes true only when the cached status is NOT_FOLLOWED.
                compositeUgcMovieViewModel
                    .setOrRemoveSubscription(curStatus == FollowStatusEnum.NOT_FOLLOWED, movie.author!!.id)
            }

        }
    }

    /**
     * A null author id is passed through unchanged, and each emission updates currentFollowStatus
     * for onSubscribeClick.
     */
    override fun subStatus(): Flow<FollowStatusEnum> {
        return compositeUgcMovieViewModel
            .getSubscriptionStatus(profileId = movie.author?.id)
            .onEach {
                currentFollowStatus = it
            }
    }

    override suspend fun checkIsInteractionLockedByAds(): Boolean {
        return compositeUgcMovieViewModel.checkIsInteractionLockedByAds()
    }

    override suspend fun checkIsInterstitialAdAvailable(): Boolean {
        return compositeUgcMovieViewModel.checkIsInterstitialAdAvailable()
    }

    override suspend fun clearAdsStorage(type: FeedInfoIncrement?) {
        compositeUgcMovieViewModel.clearInteractionsStorage(type)
    }

    /**
     * Computed by the composite on every read, not cached here.
     */
    override val isNeedShowSubscribeButton: Boolean get() {
        return compositeUgcMovieViewModel.isNeedShowSubscribeButton(movie)
    }

    /**
     * Also asked of the composite on each read, keyed by movie id.
     */
    override val isWatched: Boolean get() {
        return compositeUgcMovieViewModel.isWatched(movie.id)
    }

    override fun sendMovieAction(incrementType: IncrementType) {
        compositeUgcMovieViewModel.sendMovieAction(movie.id, incrementType)
    }

    override fun sendReport(addReportModel: AddReportModel) {
        compositeUgcMovieViewModel.sendReport(addReportModel)
    }

}
