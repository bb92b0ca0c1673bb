/*
 * The banner placements that getBannerAd and onBannerParentDestroyed tell apart.
 */
package com.priberio.android.feed.ads

sealed class BannerType {
    object Search: BannerType()

    object Comments: BannerType()

    object Profile: BannerType()

    object ChannelProfile: BannerType()
}
