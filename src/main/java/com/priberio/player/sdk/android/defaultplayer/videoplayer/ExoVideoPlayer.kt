/*
 * Builds a video player view. It takes its cache dependencies from the current session and creates
 * one ExoPlayerComponent that serves as every playback controller and as the media options
 * controller. It hands that component's ExoPlayer to both the control overlay and the view
 * adapter, and stacks the adapter view under the overlay. The view adapter reports content
 * dimension changes and holds all listeners; while isAdjustUIToContent is true, the player's own
 * listener fits the overlay to the content. Initializers run top to bottom, so their order
 * matters.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.upstream.cache.Cache
import com.priberio.player.sdk.PlayerControlView
import com.priberio.player.sdk.PlayerItemPreLoaderImpl
import com.priberio.player.sdk.SdkComponentImpl
import com.priberio.player.sdk.SessionHolder
import com.priberio.player.sdk.VideoCacheController
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ContentDimensProvider.OnContentDimensChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.adapters.DefaultExoVideoPlayerViewAdapter
import com.priberio.player.sdk.android.defaultplayer.videoplayer.adapters.ExoVideoPlayerViewAdapter
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.Destroyable
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.MediaOptionsController
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.VideoComponent
import com.priberio.player.sdk.player.base.components.PlayerComponents
import javax.inject.Inject

class ExoVideoPlayer(
    context: Context,
    isShowDefaultTimeBar: Boolean = false,
    isAdjustUIToContent: Boolean = true,
    isLocalVideoContent: Boolean = false,
    exoVideoPlayerViewAdapter: ExoVideoPlayerViewAdapter = DefaultExoVideoPlayerViewAdapter(context)
) : ContentDimensProvider, Destroyable {
    private val viewAdapter: ExoVideoPlayerViewAdapter = exoVideoPlayerViewAdapter

    /**
     * Filled by injectVideoPlayer in the first init block; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    internal lateinit var cache: Cache

    @Inject
    internal lateinit var videoCacheController: VideoCacheController

    private val playerView: PlayerControlView = PlayerControlView(context)

    /**
     * Gets the [VideoComponent] for this [ExoVideoPlayer].
     */
    val videoComponent: VideoComponent = exoVideoPlayerViewAdapter

    /**
     * If set to [true], all content dimens changes will also effect UI corresponding to this [ExoVideoPlayer].
     */
    var isAdjustUIToContent: Boolean = isAdjustUIToContent
        set(value) {
            field = value
            // Turning the flag on applies the current dimensions at once instead of waiting for
            // the next change. The constructor's value is stored without running this setter.
            if (value) {
                applyContentDimens(contentDimens)
            } else {
                playerView.adjustTimeBarLayout()
            }
        }

    /**
     * Reads the flag on every callback, so toggling isAdjustUIToContent needs no re-registration.
     */
    private val contentDimensListener = ContentDimensProvider.OnContentDimensChangeListener {
        if (this@ExoVideoPlayer.isAdjustUIToContent) {
            applyContentDimens(it)
        }
    }

    /**
     * Must stay above exoPlayerComponent, which reads the injected cache and videoCacheController.
     * Throws if no session is held or it is not an SdkComponentImpl.
     */
    init {
        (SessionHolder.INSTANCE.getSession()!! as SdkComponentImpl).injectVideoPlayer(this)
        playerView.setShowTimeBar(isShowDefaultTimeBar)
    }

    /**
     * This single object backs the video, playback, time point and error controllers, the
     * preloader's video controller and mediaOptionsController.
     */
    private val exoPlayerComponent: ExoPlayerComponent = ExoPlayerComponent(
        context = context,
        videoCacheProvider = videoCacheController,
        subtitlesView = playerView.subtitlesView,
        cache = cache,
        isLocalVideoContent = isLocalVideoContent
    )

    /**
     * Gets the [PlayerComponents] for this [ExoVideoPlayer].
     */
    val playerComponents: PlayerComponents = PlayerComponents(
        videoController = exoPlayerComponent,
        playbackController = exoPlayerComponent,
        timePointsController = exoPlayerComponent,
        playerErrorController = exoPlayerComponent,
        preLoader = PlayerItemPreLoaderImpl(
            videoController = exoPlayerComponent,
            videoCacheController = videoCacheController
        )
    )

    /**
     * Gets the [MediaOptionsController] for this [ExoVideoPlayer], which will be the same instance of
     * [playerComponents.playerItemChangeComponent] of current [ExoVideoPlayer].
     */
    val mediaOptionsController: MediaOptionsController = exoPlayerComponent

    init {
        // The overlay and the adapter drive the same ExoPlayer instance.
        playerView.player = exoPlayerComponent.exoPlayer
        exoVideoPlayerViewAdapter.setPlayer(exoPlayerComponent.exoPlayer)
    }

    private val rootLayout = FrameLayout(context).apply {
        // The adapter view is added first, so the overlay is drawn above the video.
        addView(exoVideoPlayerViewAdapter.getView())
        addView(playerView)
    }

    init {
        // Registered after rootLayout exists, because applyContentDimens reads its size.
        addOnContentDimensChangeListener(contentDimensListener)
    }

    /**
     * Adds [OnContentDimensChangeListener]
     */
    override fun addOnContentDimensChangeListener(listener: OnContentDimensChangeListener) {
        viewAdapter.addOnContentDimensChangeListener(listener)
    }

    /**
     * Will trigger this [ExoVideoPlayer] to free all used resources.
     */
    override fun destroy() {
        // Also unregisters the player's own contentDimensListener before the component is torn
        // down.
        removeAllOnContentDimensChangeListener()
        exoPlayerComponent.destroy()
    }

    override val contentDimens: ContentDimens
        get() = viewAdapter.contentDimens

    /**
     * Gets the [View] that represents this [ExoVideoPlayer], you can add it to any `rootView` you want.
     */
    val view: View
        get() = rootLayout

    /**
     * If set to [true] shows/hides the default time bar of the [ExoVideoPlayer].
     */
    var isShowTimeBar: Boolean
        get() = playerView.timeBar.visibility == View.VISIBLE
        set(value) {
            playerView.setShowTimeBar(value)
        }

    /**
     * Removes all [OnContentDimensChangeListener]
     */
    override fun removeAllOnContentDimensChangeListener() {
        viewAdapter.removeAllOnContentDimensChangeListener()
    }

    /**
     * Removes [OnContentDimensChangeListener]
     */
    override fun removeOnContentDimensChangeListener(listener: OnContentDimensChangeListener) {
        viewAdapter.removeOnContentDimensChangeListener(listener)
    }

    /**
     * Applies new [ContentDimens] and position for this [ExoVideoPlayer] and corresponding techincal layout.
     */
    private fun applyContentDimens(newContentDimens: ContentDimens) {
        playerView.layoutParams = playerView.layoutParams.apply {
            // The size is capped at the root's size: content 1920 wide in a root 1080 wide gives
            // 1080, while content 800 wide stays 800.
            width = if (newContentDimens.width > rootLayout.width) rootLayout.width else newContentDimens.width
            height = if (newContentDimens.height > rootLayout.height) rootLayout.height else newContentDimens.height
        }
        playerView.apply {
            // Position is never left of or above the root's top-left corner.
            x = if (newContentDimens.x < 0f) 0f else newContentDimens.x
            y = if (newContentDimens.y < 0f) 0f else newContentDimens.y
            // Posting defers the parent's relayout to the message queue, so the new size and
            // position are laid out together.
            post { parent.requestLayout() }
        }
    }
}
