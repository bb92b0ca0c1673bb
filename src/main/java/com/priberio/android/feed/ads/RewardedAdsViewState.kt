/*
 * The stages of a rewarded ad, as published through rewardedAdViewStateFlow.
 */
package com.priberio.android.feed.ads

sealed class RewardedAdsViewState {
    object BeforeShown: RewardedAdsViewState()

    object AdShowStarted: RewardedAdsViewState()

    object AdRewarded: RewardedAdsViewState()

    object AdShowFailed: RewardedAdsViewState()
}
