/*
 * Wraps an ExoPlayer StyledPlayerView with its built-in controls turned off and reports where the
 * video surface sits inside it. Each layout change of the view recomputes contentDimens from the
 * surface's offset and size and pushes that value to every registered listener. A newly added
 * listener also gets the current value at once. setPlayer binds the playback source, and
 * setVideoResizeMode maps the two resize modes onto the view's aspect-ratio modes.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.priberio.player.sdk.android.defaultplayer.utils.positionRelativeTo
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ContentDimens
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ContentDimensProvider
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.VideoComponent

class DefaultExoVideoPlayerViewAdapter(context: Context) : ExoVideoPlayerViewAdapter {

    /**
     * The controller is disabled and never auto-shown, so playback controls must come from
     * elsewhere; the transparent shutter lets whatever lies behind the view show before the first
     * frame.
     */
    private val playerView: StyledPlayerView = StyledPlayerView(context).apply {
        controllerAutoShow = false
        controllerHideOnTouch = false
        controllerShowTimeoutMs = 0
        useController = false
        setShutterBackgroundColor(Color.TRANSPARENT)
    }
    /**
     * A plain list with no duplicate check, so adding the same listener twice gives it two
     * callbacks per change, and a remove drops only one occurrence.
     */
    private val listeners = ArrayList<ContentDimensProvider.OnContentDimensChangeListener>()

    init {
        // This runs on every layout pass. Old and new bounds are not compared, so listeners can
        // receive identical dimens more than once.
        playerView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            notifyContentDimensChange(
                view,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }
    }

    private fun notifyContentDimensChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

        // Computed once per notification, so every listener sees the same snapshot.
        val contentDimens = contentDimens

        for (listener in listeners) {
            listener.onContentDimensChange(contentDimens)
        }
    }


    override fun addOnContentDimensChangeListener(listener: ContentDimensProvider.OnContentDimensChangeListener) {
        listeners.add(listener)

        // The immediate call means a late subscriber does not have to wait for the next layout
        // pass.
        listener.onContentDimensChange(contentDimens)
    }

    /**
     * Without a surface view, the origin falls back to (0,0) and the size to the player view's own
     * size. For example, a 1080x608 surface at offset (0,140) inside a 1080x1920 view gives
     * ContentDimens(0f, 140f, 1080, 608).
     */
    override val contentDimens: ContentDimens get() {
        val surfaceView = playerView.videoSurfaceView
        val (x, y) = surfaceView?.positionRelativeTo(playerView) ?: (0 to 0)

        return ContentDimens(x.toFloat(), y.toFloat(), surfaceView?.width ?: playerView.width, surfaceView?.height
            ?: playerView.height)
    }

    override fun getView(): View {
        return playerView
    }

    override fun removeAllOnContentDimensChangeListener() {
        listeners.clear()
    }

    override fun removeOnContentDimensChangeListener(listener: ContentDimensProvider.OnContentDimensChangeListener) {
        listeners.remove(listener)
    }

    override fun setPlayer(player: Player) {
        playerView.player = player
    }

    override fun setVideoResizeMode(resizeMode: VideoComponent.ResizeMode) {
        when (resizeMode) {
            VideoComponent.ResizeMode.RESIZE_FIT -> playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // FILL maps to ZOOM, which keeps the aspect ratio and crops the video to cover the
            // view rather than stretching it.
            VideoComponent.ResizeMode.RESIZE_FILL -> playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

}
