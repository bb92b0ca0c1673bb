/*
 * Wraps the AppLovin MAX SDK to serve the app's ad slots: native ads for the feed, profile, search
 * and channel screens, fixed-height banners, one interstitial and one rewarded ad. The four native
 * loaders are built once, at construction, and reused. Each successful native load destroys the ad
 * held before it and then keeps the new one, and the container-based slots also swap the old view
 * for the new one. Banner, interstitial and rewarded objects are lateinit and set only by their
 * get or load methods, so those calls must come before anything that destroys, shows or checks
 * them. Rewarded-ad progress is published through a StateFlow.
 */
package com.priberio.android.feed.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdkUtils
import com.priberio.android.R
import com.priberio.core.extensions.logD
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ApplovinNativeAdsHelper(
    val context: Context
) : AdsHelper {
    /**
     * Each native slot keeps its last ad so the next successful load can pass it to its loader's
     * destroy, and keeps its view so that view can be removed from the container.
     */
    private var nativeFeedAd: MaxAd? = null
    private var feedAdView: MaxNativeAdView? = null
    private var nativeProfileAd: MaxAd? = null
    private var profileAdView: MaxNativeAdView? = null
    private var nativeSearchAd: MaxAd? = null
    private var searchAdView: MaxNativeAdView? = null
    private var nativeChannelAd: MaxAd? = null
    private var channelAdView: MaxNativeAdView? = null
    /**
     * Reads the ad unit id from resources while the helper is being built, so the given context
     * must already be able to resolve strings.
     */
    private val nativeFeedAdLoader = MaxNativeAdLoader(context.getString(R.string.applovin_native_feed_ad_id), context)
    /**
     * Set only by getFeedBannerAd. loadFeedBannerAd and onActivityDestroy read it and throw if
     * that method has not run first.
     */
    private lateinit var feedBannerAdView: MaxAdView
    private lateinit var commentsBannerAdView: MaxAdView
    private val nativeSearchAdLoader = MaxNativeAdLoader(context.getString(R.string.applovin_native_search_ad_id), context)
    private lateinit var searchBannerAdView: MaxAdView
    private val nativeProfileAdLoader = MaxNativeAdLoader(context.getString(R.string.applovin_native_profile_ad_id), context)
    private lateinit var profileBannerAdView: MaxAdView
    private val nativeChannelAdLoader = MaxNativeAdLoader(context.getString(R.string.applovin_native_channel_ad_id), context)
    private lateinit var channelBannerAdView: MaxAdView
    /**
     * Set by loadFeedInterstitialAd. cancelAll, isFeedInterstitialAdLoaded and
     * showFeedInterstitialAd all read it and throw before that method has run.
     */
    private lateinit var interstitialAd: MaxInterstitialAd
    private lateinit var rewardedAd: MaxRewardedAd
    /**
     * Starts as BeforeShown. A finished rewarded load and onDetachFromMovie both set it back to
     * that value.
     */
    private val _rewardedAdViewStateFlow = MutableStateFlow<RewardedAdsViewState>(RewardedAdsViewState.BeforeShown)
    override val rewardedAdViewStateFlow: StateFlow<RewardedAdsViewState> = _rewardedAdViewStateFlow

    companion object {
        /**
         * Turned into pixels for the screen's density, so at density 3.0 a banner is 150 px tall.
         */
        private const val BANNER_HEIGHT_DP = 50
    }

    /**
     * The margin becomes the bottom padding of authorInfoContainer when the inflated layout has
     * that view. With the default of 0, any bottom padding the layout gave it is replaced by zero.
     */
    private fun createAdView(margin: Int = 0): MaxNativeAdView {
        val adView = MaxNativeAdView(createAdViewBinder(), context)
        adView.findViewById<ConstraintLayout>(R.id.authorInfoContainer)?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, margin)
        }
        adView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return adView
    }

    /**
     * Maps the SDK's icon, advertiser, media and call-to-action slots onto views of feed_ad_view.
     * The call-to-action goes on the view with id restartButton.
     */
    private fun createAdViewBinder(): MaxNativeAdViewBinder =
        MaxNativeAdViewBinder.Builder(R.layout.feed_ad_view)
            .setIconImageViewId(R.id.authorAvatar)
            .setAdvertiserTextViewId(R.id.authorName)
            .setMediaContentViewGroupId(R.id.interactiveContainer)
            .setCallToActionButtonId(R.id.restartButton)
            .build()


    /**
     * A grid variant. It has no padding step and no call-to-action binding, and it is used by the
     * channel, profile and search slots.
     */
    private fun createGridAdView(): MaxNativeAdView {
        val adView = MaxNativeAdView(createGridAdViewBinder(), context)
        adView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return adView
    }

    private fun createGridAdViewBinder(): MaxNativeAdViewBinder =
        MaxNativeAdViewBinder.Builder(R.layout.grid_ad_item)
            .setIconImageViewId(R.id.authorAvatar)
            .setAdvertiserTextViewId(R.id.authorName)
            .setMediaContentViewGroupId(R.id.bannerContainer)
            .build()

    /**
     * Only the feed native ad and the interstitial are released here. Banners and the other native
     * slots are released by onBannerParentDestroyed and onActivityDestroy.
     */
    override fun cancelAll() {
        nativeFeedAdLoader.destroy(nativeFeedAd)
        interstitialAd.destroy()
    }

    /**
     * Each call builds a new banner and overwrites the field for its type, so
     * onBannerParentDestroyed later destroys only the newest banner of that type. The callback
     * gets true on load, and false on a load failure or a display failure.
     */
    override fun getBannerAd(bannerType: BannerType, adLoadedCallback: (Boolean) -> Unit): MaxAdView {
        val bannerAdView = when (bannerType) {
            BannerType.Comments -> MaxAdView(
                context.getString(R.string.applovin_banner_comments_ad_id),
                context
            ).also { commentsBannerAdView = it }
            BannerType.Profile -> MaxAdView(
                context.getString(R.string.applovin_banner_profile_ad_id),
                context
            ).also { profileBannerAdView = it }
            BannerType.Search -> MaxAdView(
                context.getString(R.string.applovin_banner_search_banner_ad_id),
                context
            ).also { searchBannerAdView = it }
            BannerType.ChannelProfile -> MaxAdView(
                context.getString(R.string.applovin_banner_channel_profile_ad_id),
                context
            ).also { channelBannerAdView = it }
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            AppLovinSdkUtils.dpToPx(context, BANNER_HEIGHT_DP)
        )
        bannerAdView.layoutParams = layoutParams
        bannerAdView.setListener(object : AdViewListener {
            override fun onAdLoaded(ad: MaxAd?) {
                super.onAdLoaded(ad)
                adLoadedCallback(true)
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onAdLoadFailed(adUnitId, error)
                adLoadedCallback(false)
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                super.onAdDisplayFailed(ad, error)
                adLoadedCallback(false)
            }
        })
        bannerAdView.loadAd()
        return bannerAdView
    }

    /**
     * Creates the banner but neither loads it nor sets a listener on it. loadFeedBannerAd must
     * follow to do both.
     */
    override fun getFeedBannerAd(): MaxAdView {
        feedBannerAdView = MaxAdView(context.getString(R.string.applovin_banner_feed_ad_id), context)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            AppLovinSdkUtils.dpToPx(context, BANNER_HEIGHT_DP)
        )
        feedBannerAdView.layoutParams = layoutParams
        return feedBannerAdView
    }

    /**
     * The listener is replaced on every call, so only the container passed most recently receives
     * views from this loader.
     */
    override fun loadChannelNativeAd(container: ViewGroup) {
        nativeChannelAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(adView, ad)
                // On the first success nativeChannelAd is still null when it is handed to destroy.
                nativeChannelAdLoader.destroy(nativeChannelAd)
                nativeChannelAd = ad
                // Removing the previous view first also keeps addView from throwing when the same view is
                // delivered again to this container.
                channelAdView?.let { container.removeView(it) }
                channelAdView = adView
                container.addView(adView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                // The field still points to the removed view. A later success calls removeView on
                // it again, and that does nothing because the view is no longer a child.
                channelAdView?.let { container.removeView(it) }
                logD { "${error?.message}" }
            }
        })
        nativeChannelAdLoader.loadAd(createGridAdView())
    }

    /**
     * Replaces whatever listener the feed banner had. Unlike getBannerAd, display failures are not
     * reported to the callback.
     */
    override fun loadFeedBannerAd(adLoadedCallback: (Boolean) -> Unit) {
        feedBannerAdView.setListener(object : AdViewListener {
            override fun onAdLoaded(ad: MaxAd?) {
                super.onAdLoaded(ad)
                adLoadedCallback(true)
            }

            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                super.onAdLoadFailed(p0, p1)
                adLoadedCallback(false)
            }
        })
        feedBannerAdView.loadAd()
    }

    override fun loadFeedInteractiveRewardedAd(activity: Activity) {
        // The SDK instance is looked up by ad unit id and activity. Its listener is set again on
        // every call.
        rewardedAd = MaxRewardedAd.getInstance(context.getString(R.string.applovin_rewarded_feed_ad_id), activity)

        rewardedAd.setListener(object: MaxRewardedAdListener {
            override fun onAdLoaded(p0: MaxAd?) {
                // Loading again after a reward sets this back to BeforeShown once the load
                // completes. Collectors therefore see AdRewarded only until the next load
                // finishes.
                _rewardedAdViewStateFlow.value = RewardedAdsViewState.BeforeShown
            }
            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                // Retries at once, with no count and no delay.
                rewardedAd.loadAd()
            }
            override fun onAdDisplayed(p0: MaxAd?) {}
            override fun onAdClicked(p0: MaxAd?) {}
            // Closing the ad publishes AdShowFailed unless AdRewarded was already set.
            override fun onAdHidden(p0: MaxAd?) {
                rewardedAd.loadAd()
                if (_rewardedAdViewStateFlow.value != RewardedAdsViewState.AdRewarded) {
                    _rewardedAdViewStateFlow.value = RewardedAdsViewState.AdShowFailed
                }
            }
            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                rewardedAd.loadAd()
                _rewardedAdViewStateFlow.value = RewardedAdsViewState.AdShowFailed
            }

            override fun onRewardedVideoStarted(p0: MaxAd?) {}
            // Both this callback and onUserRewarded set AdRewarded. A StateFlow ignores an equal
            // value, so the second one does not emit again. If the video finishes, the state is
            // AdRewarded, and the onAdHidden that follows leaves it unchanged.
            override fun onRewardedVideoCompleted(p0: MaxAd?) {
                rewardedAd.loadAd()
                _rewardedAdViewStateFlow.value = RewardedAdsViewState.AdRewarded
            }
            override fun onUserRewarded(p0: MaxAd?, p1: MaxReward?) {
                _rewardedAdViewStateFlow.value = RewardedAdsViewState.AdRewarded
            }
        })
        rewardedAd.loadAd()
    }

    /**
     * This reloads after the ad is closed and after a load or display failure, retrying at once.
     */
    override fun loadFeedInterstitialAd(activity: Activity) {
        // Every call replaces the field, so cancelAll, the readiness check and show all act on the
        // newest instance only.
        interstitialAd = MaxInterstitialAd(context.getString(R.string.applovin_interstitial_feed_ad_id), activity)

        interstitialAd.setListener(object: MaxAdListener {
            override fun onAdLoaded(p0: MaxAd?) {}
            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                interstitialAd.loadAd()
            }
            override fun onAdDisplayed(p0: MaxAd?) {}
            override fun onAdClicked(p0: MaxAd?) {}
            override fun onAdHidden(p0: MaxAd?) {
                interstitialAd.loadAd()
            }
            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                interstitialAd.loadAd()
            }
        })
        interstitialAd.loadAd()
    }

    /**
     * The feed ad is never added to a container. Its view stays in feedAdView until the caller
     * takes it through getFeedNativeAd.
     */
    override fun loadFeedNativeAd(margin: Int) {
        nativeFeedAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(adView, ad)
                nativeFeedAdLoader.destroy(nativeFeedAd)
                nativeFeedAd = ad
                feedAdView = adView
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                // Clearing the view makes getFeedNativeAd return null until a retry succeeds. The
                // retry builds a fresh view with the same margin.
                feedAdView = null
                nativeFeedAdLoader.loadAd(createAdView(margin))
                logD { "${error?.message}" }
            }
        })
        nativeFeedAdLoader.loadAd(createAdView(margin))
    }

    /**
     * Works the same way as loadChannelNativeAd, but uses the profile loader and fields.
     */
    override fun loadProfileNativeAd(container: ViewGroup) {
        nativeProfileAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(adView, ad)
                nativeProfileAdLoader.destroy(nativeProfileAd)
                nativeProfileAd = ad
                profileAdView?.let { container.removeView(it) }
                profileAdView = adView
                container.addView(adView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                profileAdView?.let { container.removeView(it) }
                logD { "${error?.message}" }
            }
        })
        nativeProfileAdLoader.loadAd(createGridAdView())
    }

    /**
     * Works the same way as loadChannelNativeAd, but uses the search loader and fields.
     */
    override fun loadSearchNativeAd(container: ViewGroup) {
        nativeSearchAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(adView, ad)
                nativeSearchAdLoader.destroy(nativeSearchAd)
                nativeSearchAd = ad
                searchAdView?.let { container.removeView(it) }
                searchAdView = adView
                container.addView(adView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                searchAdView?.let { container.removeView(it) }
                logD { "${error?.message}" }
            }
        })
        nativeSearchAdLoader.loadAd(createGridAdView())
    }

    /**
     * Releases the native ad and banner tied to the given type. Comments has only a banner.
     */
    override fun onBannerParentDestroyed(bannerType: BannerType) {
        try {
            when (bannerType) {
                BannerType.ChannelProfile -> {
                    nativeChannelAdLoader.destroy(nativeChannelAd)
                    channelBannerAdView.destroy()
                }
                BannerType.Comments -> {
                    commentsBannerAdView.destroy()
                }
                BannerType.Profile -> {
                    nativeProfileAdLoader.destroy(nativeProfileAd)
                    profileBannerAdView.destroy()
                }
                BannerType.Search -> {
                    nativeSearchAdLoader.destroy(nativeSearchAd)
                    searchBannerAdView.destroy()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Returns null before the first successful feed load and after any failed one.
     */
    override fun getFeedNativeAd(): View? = feedAdView

    /**
     * Throws if loadFeedInteractiveRewardedAd has not run yet.
     */
    override fun isFeedInteractiveRewardedAdLoaded() = rewardedAd.isReady

    override fun isFeedInterstitialAdLoaded() = interstitialAd.isReady

    override fun onActivityDestroy() {
        feedBannerAdView.destroy()
    }

    override fun onDetachFromMovie() {
        // Resets the flow whatever state it held, so the next rewarded show starts from
        // BeforeShown.
        _rewardedAdViewStateFlow.value = RewardedAdsViewState.BeforeShown
    }

    override fun showFeedInteractiveRewardedAd() {
        // Does nothing when no ad is ready, and the flow is left unchanged.
        if (isFeedInteractiveRewardedAdLoaded()) rewardedAd.showAd()
    }

    override fun showFeedInterstitialAd() {
        // Does nothing when no interstitial is ready. A closed or failed ad loads again through
        // the listener set in loadFeedInterstitialAd.
        if (isFeedInterstitialAdLoaded()) interstitialAd.showAd()
    }
}
