/*
 * Deferred log text for a playback state change, giving the holder's hash code, the new state and
 * whether the holder is attached.
 */
package com.priberio.android.feed

import com.priberio.player.sdk.player.base.listener.PlaybackStateListener

internal class PlaybackStateLogMessage(
    private val holder: UgcMovieViewHolder,
    private val state: PlaybackStateListener.PlaybackState
): () -> String {
    override fun invoke(): String {
        return "${holder.hashCode()} onPlaybackStateListener: state = $state, isAttached = ${holder.isAttached}"
    }
}
