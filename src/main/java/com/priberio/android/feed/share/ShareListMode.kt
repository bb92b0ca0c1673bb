package com.priberio.android.feed.share

/**
 * @desc States [RecyclerView] rows that contains specific [ShareAdapter]
 */

sealed class ShareListMode {

    /**
     * [ShareListMode] for a social network share items
     */
    object SocialModeShare : ShareListMode()

    /**
     * [ShareListMode] for a other options items
     */
    object OthersModeShare : ShareListMode()
}
