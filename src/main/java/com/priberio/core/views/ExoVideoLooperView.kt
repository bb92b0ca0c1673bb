package com.priberio.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Plays one video over and over, without controls. The player is created with the first video
 * and again after release().
 */
class ExoVideoLooperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoLooper {

    private val playerView = StyledPlayerView(context).apply { useController = false }
    private var player: ExoPlayer? = null
    private var released = false

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun requirePlayer(): ExoPlayer = player ?: ExoPlayer.Builder(context).build().also {
        it.repeatMode = Player.REPEAT_MODE_ALL
        playerView.player = it
        player = it
        released = false
    }

    override fun setVideo(uri: String) {
        requirePlayer().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
        }
    }

    override fun play() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun isPaused(): Boolean = player?.playWhenReady != true

    override fun stop() {
        player?.stop()
    }

    override fun release() {
        playerView.player = null
        player?.release()
        player = null
        released = true
    }

    override fun isReleased(): Boolean = released
}
