/*
 * Contract for an object that owns the view showing ExoPlayer video and binds a Player to it;
 * through its parent interfaces it also reports content dimensions and accepts resize modes.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.adapters

import android.view.View
import com.google.android.exoplayer2.Player
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ContentDimensProvider
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.VideoComponent

interface ExoVideoPlayerViewAdapter : ContentDimensProvider, VideoComponent {

    fun getView(): View

    fun setPlayer(player: Player)
}
