/*
 * Suspending action that shows or hides the holder's ads overlay, treating a missing view model as
 * not locked by ads.
 */
package com.priberio.android.feed

import kotlinx.coroutines.CoroutineScope

internal class InteractiveStartAdsOverlay(
    private val holder: UgcMovieViewHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.switchAdsOverlay(
            holder.boundViewModel?.checkIsInteractionLockedByAds() ?: false
        )
    }
}
