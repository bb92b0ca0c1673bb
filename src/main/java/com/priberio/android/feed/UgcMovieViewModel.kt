/*
 * Contract for the per-movie state a feed item binds to: the movie, its watched flag, like and
 * follow status streams, rewarded ads state, player manifest and load errors. Holders call into
 * it, for example calling checkIsInteractionLockedByAds to toggle the ads overlay.
 */
package com.priberio.android.feed

import androidx.lifecycle.LiveData
import com.priberio.android.api.network.body.IncrementType
import com.priberio.android.feed.ads.RewardedAdsViewState
import com.priberio.android.model.film.Movie
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.model.report.AddReportModel
import com.priberio.android.storage.feedinfo.FeedInfoIncrement
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.utils.Event
import com.priberio.player.sdk.base.asset.ManifestAssets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UgcMovieViewModel {

    val movie: Movie

    val isWatched: Boolean

    val reportSent: LiveData<Event<Boolean>>

    val isNeedShowSubscribeButton: Boolean

    val rewardedAdsViewState: StateFlow<RewardedAdsViewState>

    val manifestAssets: Flow<ManifestAssets>

    val error: Flow<LoadError?>

    fun onMovieStart()

    fun likeStatus(): Flow<LikeStatus>

    fun subStatus(): Flow<FollowStatusEnum>

    /**
     * Click handlers return flows of the resulting status rather than exposing it through the
     * status streams above.
     */
    fun onLikeClick(): Flow<LikeStatus>

    fun onSubscribeClick(): Flow<FollowStatusEnum>

    suspend fun checkIsInteractionLockedByAds(): Boolean

    suspend fun checkIsInterstitialAdAvailable(): Boolean

    suspend fun clearAdsStorage(type: FeedInfoIncrement? = null)

    fun sendMovieAction(incrementType: IncrementType)

    fun sendReport(addReportModel: AddReportModel)

    sealed class LoadError
}
