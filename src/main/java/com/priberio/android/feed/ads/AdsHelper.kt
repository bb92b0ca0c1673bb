/*
 * Declares the ad operations used by the feed, comments, search, profile and channel screens.
 * Interstitial and rewarded ads come in load-then-show pairs, with a check for whether each is
 * loaded. Native ads are loaded into given containers, and banner views are keyed by BannerType.
 * Rewarded-ad progress is published as a StateFlow for callers to observe.
 */
package com.priberio.android.feed.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.applovin.mediation.ads.MaxAdView

import kotlinx.coroutines.flow.StateFlow

interface AdsHelper {

    fun loadFeedInterstitialAd(activity: Activity)

    fun showFeedInterstitialAd()

    fun loadFeedInteractiveRewardedAd(activity: Activity)

    fun showFeedInteractiveRewardedAd()

    fun loadFeedNativeAd(margin: Int)

    fun getFeedNativeAd() : View?

    fun loadChannelNativeAd(container: ViewGroup)

    fun loadSearchNativeAd(container: ViewGroup)

    fun loadProfileNativeAd(container: ViewGroup)

    fun loadFeedBannerAd(adLoadedCallback: (Boolean) -> Unit)

    fun getFeedBannerAd(): MaxAdView

    /**
     * The callback receives whether the banner loaded; CommentsAdViewHolder uses it to hide or
     * show its placeholder.
     */
    fun getBannerAd(bannerType: BannerType, adLoadedCallback: (Boolean) -> Unit): MaxAdView

    fun onBannerParentDestroyed(bannerType: BannerType)

    fun onDetachFromMovie()

    fun onActivityDestroy()

    fun isFeedInterstitialAdLoaded(): Boolean

    fun isFeedInteractiveRewardedAdLoaded(): Boolean

    val rewardedAdViewStateFlow: StateFlow<RewardedAdsViewState>

    fun cancelAll()

    companion object {
        const val INTERSTITIAL_AD_THRESHOLD = 30
        const val REWARDED_AD_THRESHOLD = 2
        const val COMMENTS_BANNER_THRESHOLD = 2
    }
}
