/*
 * Gives each callback of MaxRewardedAdListener an empty default body, including the video start,
 * completion and user reward events, so an implementer overrides only what it handles.
 */
package com.priberio.android.feed.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

interface AdRewardedListener: MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd?) {}

    override fun onAdDisplayed(ad: MaxAd?) {}

    override fun onAdHidden(ad: MaxAd?) {}

    override fun onAdClicked(ad: MaxAd?) {}

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {}

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}

    override fun onRewardedVideoStarted(ad: MaxAd?) {}

    override fun onRewardedVideoCompleted(ad: MaxAd?) {}

    /**
     * Left empty here, so an implementer that needs to react to the reward must override this.
     */
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {}
}
