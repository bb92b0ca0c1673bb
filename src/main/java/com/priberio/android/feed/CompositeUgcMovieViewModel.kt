/*
 * Backs the feed of user-generated movies with logic shared by every movie on screen: likes and
 * subscriptions go through only for authorized users, and anyone else gets a fixed status while an
 * auth prompt is posted to openAuth. Reports go through an Rx chain, while watch and increment
 * calls run as coroutines in viewModelScope. Movies started in this session are remembered in a
 * small LRU cache. Watched and interaction counts in FeedInteractionsInfoStorage decide whether an
 * interstitial ad may show. createProjection gives each movie its own UgcMovieViewModel that holds
 * a reference back to this shared instance.
 */
package com.priberio.android.feed

import android.util.LruCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.android.api.likes.LikesRepository
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.api.network.body.IncrementType
import com.priberio.android.api.reports.ReportsRepository
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.RewardedAdsViewState
import com.priberio.android.model.film.Movie
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.model.report.AddReportModel
import com.priberio.android.storage.feedinfo.FeedInfoIncrement
import com.priberio.android.storage.feedinfo.FeedInteractionsInfoStorage
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.extensions.checkSessionIsExpired
import com.priberio.core.extensions.launchCatching
import com.priberio.core.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class CompositeUgcMovieViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    internal val subscriptionsRepository: SubscriptionsRepository,
    internal val likesRepository: LikesRepository,
    private val reportsRepository: ReportsRepository,
    internal val moviesRepository: MoviesRepository,
    internal val feedInteractionsInfoStorage: FeedInteractionsInfoStorage,
    private val adsHelper: AdsHelper,
    private val schedulerProvider: BaseSchedulerProvider
) : BaseViewModel<Throwable>() {

    private var watchDisposable: Disposable? = null
    private var reportDisposable: Disposable? = null

    private val _openAuth = MutableLiveData<Event<Boolean>>()
    val openAuth: LiveData<Event<Boolean>>
        get() = _openAuth

    /**
     * Reads the ad state from adsHelper on each access, so collectors see that helper's flow and
     * this class holds no copy.
     */
    val rewardedAdViewStateFlow: StateFlow<RewardedAdsViewState>
        get() = adsHelper.rewardedAdViewStateFlow

    private val _reportSent = MutableLiveData<Event<Boolean>>()
    val reportSent: LiveData<Event<Boolean>>
        get() = _reportSent

    /**
     * Holds at most 30 movie ids; once a 31st id is added, the least recently used one is evicted
     * and isWatched returns false for it again.
     */
    private val watchedMovies = LruCache<String, Boolean>(30)

    private fun isAuthorized() = authRepository.isAuthorized()

    /**
     * An authorized user's click does nothing here; only a user who is not signed in is sent to
     * the auth screen.
     */
    fun onUnknownLikeStatusClick() {
        if (!isAuthorized())
            _openAuth.postValue(Event(true))
    }

    /**
     * The also block is attached to the fallback flowOf, so it runs only when takeIf returns null,
     * meaning an unauthorized user gets NOT_FOLLOWED and one auth prompt. The repository call
     * itself runs later, when the returned flow is collected.
     */
    fun setOrRemoveSubscription(isSubscribe: Boolean, profileId: String) = flow {
        val result = if (!isSubscribe)
            subscriptionsRepository.unsubscribeFromChannel(profileId)
        else subscriptionsRepository.subscribeOnChannel(profileId)
        emit(result)
    }.takeIf { isAuthorized() } ?: flowOf(FollowStatusEnum.NOT_FOLLOWED)
        .also { _openAuth.postValue(Event(true)) }

    /**
     * Uses the same gate as setOrRemoveSubscription: an unauthorized user gets a NOT_LIKED status
     * that keeps the movie's current likesCount, so the counter shown does not change.
     */
    fun setOrRemoveLike(isLike: Boolean, movie: Movie) = flow {
        val result = if (!isLike)
            likesRepository.dislikeMovie(movie.id)
        else likesRepository.likeMovie(movie.id)
        emit(result)
    }.takeIf { isAuthorized() } ?: flowOf(
        LikeStatus(movie.id, LikeStatus.Status.NOT_LIKED, movie.likesCount)
    ).also { _openAuth.postValue(Event(true)) }

    /**
     * A null profile id returns NOT_FOLLOWED at once, without asking the repository.
     */
    fun getSubscriptionStatus(profileId: String?): Flow<FollowStatusEnum> =
        if (profileId != null) subscriptionsRepository.getSubscriptionStatusFlow(profileId)
        else flowOf(FollowStatusEnum.NOT_FOLLOWED)

    fun sendReport(addReportModel: AddReportModel) {
        // Disposing the previous request means that, after several quick reports, only the last
        // one can post to reportSent or mError.
        reportDisposable?.dispose()
        reportDisposable = reportsRepository
            .postReport(addReportModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                _reportSent.value = Event(true)
            }, {
                mError.value = it
            })
    }

    fun sendWatched(movie: Movie?) {
        watchDisposable?.dispose()
        movie?.id?.let {
            // The request is tied to viewModelScope, so it is cancelled when the view model is
            // cleared; a null movie or id sends nothing.
            viewModelScope.launch {
                // Failures of the watch request are ignored
                runCatching { moviesRepository.watch(it) }
            }
        }
    }

    /**
     * The ids are compared even when they are null, so a movie with no author and no cached
     * profile gives false and the button stays hidden.
     */
    fun isNeedShowSubscribeButton(movie: Movie) =
        movie.author?.id != authRepository.getCachedProfile()?.id

    fun isWatched(movieId: String): Boolean {
        return watchedMovies.get(movieId) ?: false
    }

    fun likeStatus(movieId: String) = likesRepository.getLikeStatusFlow(movieId)

    fun onMovieStart(movieId: String) {
        watchedMovies.put(movieId, true)
    }

    /**
     * Only StartWatchingIncrement and InteractionIncrement also bump a local counter; every type,
     * including those with empty branches, is then sent to the server, and any failure goes to
     * mError.
     */
    fun sendMovieAction(movieId: String, incrementType: IncrementType) {
        launchCatching({
            if (incrementType == IncrementType.StartWatchingIncrement)
                feedInteractionsInfoStorage.putIncrement(FeedInfoIncrement.WatchedMovieIncrement)
            else if (incrementType == IncrementType.EndWatchingIncrement) {

            } else if (incrementType == IncrementType.InteractionIncrement) {
                feedInteractionsInfoStorage.putIncrement(FeedInfoIncrement.MovieInteractionIncrement)
            } else if (incrementType == IncrementType.ShareIncrement) {

            } else if (incrementType == IncrementType.ReplayIncrement) {

            } else if (incrementType == IncrementType.Unknown) {

            }

            moviesRepository.sendIncrement(movieId, incrementType)
        }, {
            mError.value = it
        })
    }

    override fun onCleared() {
        super.onCleared()
        watchDisposable?.dispose()
        reportDisposable?.dispose()
    }

    /**
     * A specific type clears only that counter. Null wipes the whole storage, and any other value
     * leaves the storage untouched.
     */
    suspend fun clearInteractionsStorage(type: FeedInfoIncrement? = null) {
        if (type == FeedInfoIncrement.MovieInteractionIncrement) {
            feedInteractionsInfoStorage.clearData(FeedInfoIncrement.MovieInteractionIncrement)
            return
        } else if (type == FeedInfoIncrement.WatchedMovieIncrement) {
            feedInteractionsInfoStorage.clearData(FeedInfoIncrement.WatchedMovieIncrement)
            return
        }

        if (type == null)
            feedInteractionsInfoStorage.clear()
    }

    suspend fun checkIsInterstitialAdAvailable(): Boolean {
        val feedIntStorage = feedInteractionsInfoStorage.getInfo()
        val watchedMovieIncrement = feedIntStorage.videosWatchedCount
        // An expired session resets every counter and suppresses the ad, so counting starts again
        // from zero.
        if (checkSessionIsExpired(feedIntStorage.sessionStartTime)) {
            clearInteractionsStorage()
            return false
        }

        // The count must be exactly 30, so 29 or 31 watched videos give false even when an ad is
        // loaded.
        if (watchedMovieIncrement == 30 && adsHelper.isFeedInterstitialAdLoaded())
            return true

        return false
    }

    fun checkIsInteractionLockedByAds(): Boolean {
        // Every call returns false, so no interaction is currently locked behind an ad.
        return false
    }

    /**
     * Each projection shares this instance, so its auth gating, caches and error stream are common
     * to all movies in the feed.
     */
    fun createProjection(movie: Movie): UgcMovieViewModel =
        DefaultUgcMovieViewModel(
            movie = movie,
            compositeUgcMovieViewModel = this,
            moviesRepository = moviesRepository,
        )
}
