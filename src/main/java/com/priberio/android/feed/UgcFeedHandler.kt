/*
 * Builds a vertically paging video feed in which one FrameLayout holds a single shared
 * ExoVideoPlayer view beneath a ViewPager2 whose pages come from UGCMovieListAdapter. While the
 * user drags, the page-change callback moves the player view so it tracks the page being scrolled.
 * When a page settles, the callback clears the player if the page changed and asks the adapter to
 * attach the new position, then reports the previous and current items through
 * onScrollPositionChanged. The owner's lifecycle drives the player: pause and resume pass straight
 * through, and destroy releases the player, ad requests and adapter.
 */
package com.priberio.android.feed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.core.extensions.dpToPx
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader
import com.priberio.core.logs.PerformanceLogs
import com.priberio.mobileservices.metrics.MetricsManager
import com.priberio.player.sdk.android.defaultplayer.interactive.DefaultEventController
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoVideoPlayer
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.VideoComponent
import com.priberio.player.sdk.base.ui.CoreInteractivePlayer
import kotlin.math.roundToInt

class UgcFeedHandler(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    ugcMovieViewModel: CompositeUgcMovieViewModel,
    onAuthorClick: (String) -> Unit,
    onLikeClick: () -> Unit,
    onSubscriptionClick: (String) -> Unit,
    onSharingClick: (Movie) -> Unit,
    onCommentsClick: (String) -> Unit,
    onHashtagClick: (String) -> Unit,
    onOpenURI: (String) -> Unit,
    val onScrollPositionChanged: (Int, MovieItem?, MovieItem?) -> Unit,
    val onTutorialScrolled: () -> Unit,
    val requestAdsCallback: () -> Unit,
    val imageLoader: ImageLoader,
    val metricsManager: MetricsManager,
    val adsHelper: AdsHelper,
) : ContentUI, DefaultLifecycleObserver {

    /**
     * One player is created here, handed to the adapter, and repositioned by the page callback
     * below.
     */
    private val videoPlayer = ExoVideoPlayer(context, true, false)
    private val eventController = DefaultEventController(context)
    private val corePlayer = CoreInteractivePlayer(videoPlayer.playerComponents, eventController, false)
    val viewPager = ViewPager2(context)

    private val viewGroup: FrameLayout = FrameLayout(context)
    /**
     * Callers add this container to their layout; it holds both the player view and the pager.
     */
    val view: View = viewGroup

    val adapter =
        UGCMovieListAdapter(
            ugcMovieViewModel,
            corePlayer,
            eventController.getView(),
            videoPlayer.playerComponents.playbackController,
            videoPlayer.playerComponents.playerErrorController,
            lifecycleOwner,
            onAuthorClick,
            onLikeClick,
            onSubscriptionClick,
            onSharingClick,
            onCommentsClick,
            onHashtagClick,
            onOpenURI,
            imageLoader,
            metricsManager,
            adsHelper
        )

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Set while corePlayer.clear is running; pages that settle in that window only update
        // pendingPosition, so no second clear starts before the first finishes.
        @Volatile
        var isPlayerClearing = false

        // Page that settled most recently; compared with position to pick the drag direction and
        // to tell a repeat settle from a new page.
        @Volatile
        private var lastPosition: Int = 0

        // Latest page settled during a clear; the clear callback attaches this one, e.g. a settle
        // on 3 starts a clear, 4 settles before it ends, so 4 is attached.
        @Volatile
        var pendingPosition: Int = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            PerformanceLogs.switchVideoTimeTrace.start()
            // Forward drag or rest: position is the page leaving upward, so the player moves up by
            // the scrolled pixels, e.g. 300 px of offset puts it at y = -300.
            if (position >= lastPosition) {
                videoPlayer.view.y = -positionOffsetPixels.toFloat()
            } else {
                // Backward drag: position is the upper, incoming page and the player rides the
                // lower one; with height 1000, group y 0 and offset 0.25 it sits at y = 750.
                videoPlayer.view.y = viewGroup.y + viewGroup.height - viewGroup.height * positionOffset
            }
            // Zero offset means a page has fully settled, so the player snaps back to the
            // container's top before any attach.
            if (positionOffsetPixels == 0) {
                videoPlayer.view.y = viewGroup.y
                when {
                    isPlayerClearing -> pendingPosition = position
                    // Same page settled again, so it is re-attached without clearing the player.
                    position == lastPosition ->
                        onAttach(position, false)
                    else -> {
                        // New page: onAttach runs only inside the clear callback, so the adapter
                        // always receives a cleared player for it.
                        isPlayerClearing = true
                        pendingPosition = position
                        // Attach the latest settled page once the player has been cleared
                        corePlayer.clear {
                            onAttach(pendingPosition, true)
                            isPlayerClearing = false
                        }
                    }
                }
                // Updated on every settle, even while a clear is pending, so later direction
                // checks use the newest page.
                lastPosition = position
            }
        }
    }

    init {
        videoPlayer.videoComponent.setVideoResizeMode(VideoComponent.ResizeMode.RESIZE_FILL)

        // Added before the pager, so the FrameLayout draws the pager's pages over the video.
        viewGroup.addView(videoPlayer.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        viewPager.apply {
            adapter = this@UgcFeedHandler.adapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(onPageChangeCallback)
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }

        viewGroup.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The empty transformer changes nothing visually; setting any transformer makes ViewPager2
        // disable data-set change animations.
        viewPager.setPageTransformer { _, _ -> }

        // Registers this handler so onPause, onResume and onDestroy below follow the owner's
        // lifecycle.
        lifecycleOwner.lifecycle.addObserver(this)

        videoPlayer.playerComponents.playerErrorController?.addPlayerErrorListener {
            Log.e(LOG_TAG, "Error!", it)
        }

        // Margin is 24 dp rounded plus the adapter's current bottom margin; at density 2.0 with a
        // margin of 100 that gives 148 px, and later margin changes do not alter this request.
        adsHelper.loadFeedNativeAd(context.dpToPx(24F).roundToInt() + adapter.peripheralMarginBottom)
        requestAdsCallback.invoke()
    }

    private fun onAttach(position: Int, isPlayerCleared: Boolean) {
        logD { "onAttach: position = $position, adapter.itemCount = ${adapter.itemCount}" }
        // Fires every time page 1 is attached, not only the first time.
        if (position == 1) {
            onTutorialScrolled()
        }

        // The adapter binds the page and returns the previous and current items, either of which
        // may be null.
        val (previousMovieItem, currentMovieItem) = adapter.onViewAttached(position, isPlayerCleared)

        // The shared player is shown only for UGC items; any other type, or a missing movie, hides
        // it.
        if (currentMovieItem?.movie != null && currentMovieItem.movie?.type == Movie.Type.UGC) {
            videoPlayer.view.setVisible()
        } else {
            videoPlayer.view.setGone()
        }

        onScrollPositionChanged(position, previousMovieItem, currentMovieItem)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregistered first so no late scroll event can call onAttach or clear on the released
        // player.
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        corePlayer.onDestroy()
        eventController.onDestroy()
        videoPlayer.destroy()
        adsHelper.cancelAll()
        adapter.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        corePlayer.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        corePlayer.onResume()
    }

    /**
     * The top margin is stored only in the adapter; this property just forwards it.
     */
    override var peripheralMarginTop: Int
        get() = adapter.peripheralMarginTop
        set(value) {
            adapter.peripheralMarginTop = value
        }

    /**
     * The getter always reads the adapter, so the backing field only keeps a copy of the last
     * value set.
     */
    override var peripheralMarginBottom: Int = 0
        get() = adapter.peripheralMarginBottom
        set(value) {
            field = value
            adapter.peripheralMarginBottom = value
        }

    /**
     * Attaching the target page happens through the page callback once it settles, not here.
     */
    fun setCurrentItem(index: Int, smoothScroll: Boolean) {
        logD { "setCurrentItem $index" }
        viewPager.setCurrentItem(index, smoothScroll)
    }

    fun getCurrentItem(): Int = viewPager.currentItem

    fun refresh() {
        adapter.refresh()
    }

    companion object {
        const val LOG_TAG = "UgcFeedHandler"
    }
}
