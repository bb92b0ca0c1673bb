/*
 * SimpleInteractivePlayer builds an ExoVideoPlayer and a DefaultEventController, combines them in
 * a CoreInteractivePlayer, and stacks their views in one FrameLayout that the host shows through
 * getView. Most of the InteractivePlayer API is passed straight through to the core player, the
 * event controller or the nullable error controller. Construction restores saved state from an
 * optional Bundle, attaches the views and registers listeners that keep the event overlay matched
 * to the video content's on-screen rectangle. A pending movie state is held until run or
 * runWithState consumes it, and lifecycle events arriving through onStateChanged drive onResume,
 * onPause and onDestroy.
 */
package com.priberio.player.sdk.android.defaultplayer

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.priberio.player.sdk.SeekOverlayView
import com.priberio.player.sdk.android.defaultplayer.container.ContainerFactoryProvider
import com.priberio.player.sdk.android.defaultplayer.interactive.DefaultEventController
import com.priberio.player.sdk.android.defaultplayer.utils.getDefaultEventControllerState
import com.priberio.player.sdk.android.defaultplayer.utils.putDefaultEventControllerState
import com.priberio.player.sdk.android.defaultplayer.utils.restoreDefaultVideoPlayerState
import com.priberio.player.sdk.android.defaultplayer.utils.saveDefaultVideoPlayerState
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ContentDimens
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoVideoPlayer
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.MediaOptionsController
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.VideoComponent
import com.priberio.player.sdk.android.utils.getPlayerState
import com.priberio.player.sdk.android.utils.putPlayerState
import com.priberio.player.sdk.base.AppLifecycleListener
import com.priberio.player.sdk.base.Config
import com.priberio.player.sdk.base.InteractivePlayer
import com.priberio.player.sdk.base.asset.ManifestAssets
import com.priberio.player.sdk.base.listener.OnCurrentChapterUpdateListener
import com.priberio.player.sdk.base.listener.OnEndChapterEndListener
import com.priberio.player.sdk.base.listener.OnErrorListener
import com.priberio.player.sdk.base.listener.OnEventInvocationListener
import com.priberio.player.sdk.base.listener.OnGameEndListener
import com.priberio.player.sdk.base.listener.OnHistoryChangeListener
import com.priberio.player.sdk.base.listener.OnInteractiveEndListener
import com.priberio.player.sdk.base.listener.OnInteractiveStartListener
import com.priberio.player.sdk.base.listener.OnOpenURIEventListener
import com.priberio.player.sdk.base.listener.OnReadyListener
import com.priberio.player.sdk.base.listener.OnStartListener
import com.priberio.player.sdk.base.listener.PlayPauseListener
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.ui.CoreInteractivePlayer
import com.priberio.player.sdk.base.ui.observable.AbstractObservable
import com.priberio.player.sdk.player.base.components.PlayerErrorController
import com.priberio.player.sdk.player.base.listener.OnTimePointListener
import com.priberio.player.sdk.player.base.listener.PlayerErrorListener
import com.priberio.player.sdk.player.base.observable.PlaybackObservable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * An explicit initMovieState takes precedence over any "player_state" entry in initBundleState,
 * and initBundleState is kept so it can be returned unchanged while that state is still pending.
 */
class SimpleInteractivePlayer(
	context: Context,
	config: Config,
	private val initBundleState: Bundle? = null,
    initMovieState: CoreInteractivePlayer.PlayerState? = null
) : InteractivePlayer,
	PlayerErrorController,
	AppLifecycleListener,
	ContainerFactoryProvider,
	LifecycleEventObserver {
    /**
     * Bound to the main thread, handed to SeekOverlayView, and cancelled in onDestroy, which stops
     * any coroutines launched in it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val player: ExoVideoPlayer = ExoVideoPlayer(
        context,
        config.isShowDefaultTimeBar,
        config.isAdjustUIToContent,
        config.isLocalVideoContent
    )
    val mediaOptionsController: MediaOptionsController =
        player.mediaOptionsController

    val videoComponent: VideoComponent = player.videoComponent
    /**
     * Nullable, so the error-listener and retry methods below do nothing when the video player has
     * no error controller.
     */
    private val playerErrorController: PlayerErrorController? =
        player.playerComponents.playerErrorController
    /**
     * With no bundle, or no "event_controller_state" entry, the controller is built without
     * restored state.
     */
    private val eventController = DefaultEventController(
        context, initBundleState?.getDefaultEventControllerState("event_controller_state")
    )
    /**
     * Shares the video player's components and the same event controller, so playback and
     * interactive events are driven through this one core instance.
     */
    private val interactivePlayer: CoreInteractivePlayer = CoreInteractivePlayer(
        player.playerComponents,
        eventController,
        config.shouldCacheInitialPartsOfNextChapters,
    )
    /**
     * Holds the state to resume from until the first run or runWithState call, which clears it.
     */
    private var movieState = initMovieState
    private val container: FrameLayout = FrameLayout(context)


    init {
        // Restores the video player's own state from the same bundle under the
        // "video_player_state" key.
        initBundleState?.restoreDefaultVideoPlayerState("video_player_state", player)
        // The bundle is only a fallback: a non-null initMovieState is never overwritten here.
        if(movieState == null){
            movieState = initBundleState?.getPlayerState("player_state")
        }
		// attachViews must run before registerListeners: adding eventController.getView() to the
		// FrameLayout gives it the layoutParams that applyDimens later mutates.
		attachViews(config,container)
		registerListeners()
		if (config.handleOpenURIEvents) {
			registerOpenUriObserver(context,interactivePlayer)
		}
		if (config.isDebugMode) {
			DebugMenu().configureForDebug(container, context, interactivePlayer)
		}
	}

	/**
	 * FrameLayout draws later children on top, so the order gives video at the bottom, the
	 * optional seek overlay above it, and the event overlay topmost to receive touches.
	 */
	private fun attachViews(config: Config,layout: FrameLayout) {
		layout.addView(player.view)
		if(config.enableFastForwardUI) {
            layout.addView(
                SeekOverlayView(layout.context, this, scope).layout,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        // Added without explicit parameters, so it gets the FrameLayout's default layout
        // parameters until applyDimens resizes it.
        layout.addView(eventController.getView())
	}

	private fun registerOpenUriObserver(context: Context, player: CoreInteractivePlayer) {
		// Only registered when handleOpenURIEvents is set, so otherwise URI events just reach the
		// host's own observers.
		player.openURIEventObservable.addObserver(OnOpenURIEventListener { uri -> openUri(context,uri) })
	}

	private fun openUri(context: Context, uri: String) {
		val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(uri) }
		// Starting an activity from a non-Activity context such as the application context
		// requires FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
		if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		try {
			context.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// No installed app handles this URI; the event is ignored.
		}
	}


    /**
     * Re-applies the last known content rectangle on three triggers: the overlay attaching to a
     * window, the overlay being laid out again, and the video reporting new content dimensions.
     */
    private fun registerListeners(){
        eventController.getView().addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener{
            override fun onViewDetachedFromWindow(v: View?) {
            }

            // Before the first dimension callback contentDimens is null, so this is a no-op.
            override fun onViewAttachedToWindow(v: View?) {
                applyDimens(contentDimens)
            }

        })
        eventController.getView().addOnLayoutChangeListener{  view, l, t, r, b, oldL, oldT, oldR, oldB ->
            applyDimens(contentDimens)
        }
        // Dimensions are compared against the previous value before it is replaced, so a repeated
        // identical report, such as 1080x608 twice, resizes the overlay only the first time.
        player.addOnContentDimensChangeListener { dimens ->
            if (dimens != contentDimens){
                applyDimens(dimens)
            }
            contentDimens = dimens
        }
    }

    /**
     * Written by the content-dimension callback and read by the view callbacks, so the latest
     * value is made visible across threads.
     */
    @Volatile
    private var contentDimens : ContentDimens? = null

    // Places the event overlay over the area actually covered by the video content
    private fun applyDimens(contentDimens: ContentDimens?){
        // Without known content dimensions the overlay keeps its current size and position.
        contentDimens?: return
        val layoutParams = eventController.getView().layoutParams
        layoutParams.width = contentDimens.width
        layoutParams.height = contentDimens.height
		// Assigning the params back makes the view request a new layout, which mutating the fields
		// alone does not do.
		eventController.getView().layoutParams = layoutParams
        // For example, 1080x608 content letterboxed at y = 656 in a 1080x1920 container gives an
        // overlay of 1080x608 placed at y = 656.
        eventController.getView().x = contentDimens.x
        eventController.getView().y = contentDimens.y
        eventController.getView().invalidate()
        // The parent layout request is posted so it runs on a later turn of the main looper rather
        // than inside the current callback.
        eventController.getView().post { eventController.getView().parent.requestLayout() }
    }


    override fun addContainerFactory(item: ContainerFactoryProvider.FactoryItem){
        eventController.addContainerFactory(item)
    }

    override fun addOnTimePointListener(onTimePointListener: OnTimePointListener) {
        interactivePlayer.addOnTimePointListener(onTimePointListener)
    }

    /**
     * Quietly ignored when there is no error controller, so the listener will never be called.
     */
    override fun addPlayerErrorListener(listener: PlayerErrorListener) {
        playerErrorController?.addPlayerErrorListener(listener)
    }

    override fun addTimePoint(time: Long, tag: Any) {
        interactivePlayer.addTimePoint(time,tag)
    }

    override fun chapterJump(chapterId: String) {
        interactivePlayer.chapterJump(chapterId)
    }

    override fun clear(callback: (() -> Unit)?) {
        interactivePlayer.clear(callback)
    }

    override fun getAllContainerFactories() = eventController.getAllContainerFactories()

    override val currentChapter: Chapter?
        get() = interactivePlayer.currentChapter

    override val currentChapterLength: Long
        get() = interactivePlayer.currentChapterLength

    override val currentChapterTime: Long
        get() = interactivePlayer.currentChapterTime

    override val currentChapterUpdateObservable: AbstractObservable<OnCurrentChapterUpdateListener>
        get() = interactivePlayer.currentChapterUpdateObservable

    override val currentManifest: Manifest?
        get() = interactivePlayer.currentManifest

    override val currentShowingContainers
        get() = interactivePlayer.currentShowingContainers

    override val endChapterEndObservable: AbstractObservable<OnEndChapterEndListener>
        get() = interactivePlayer.endChapterEndObservable

    override val errorObservable: AbstractObservable<OnErrorListener>
        get() = interactivePlayer.errorObservable

    override val eventInvocationObservable: AbstractObservable<OnEventInvocationListener>
        get() = interactivePlayer.eventInvocationObservable

    override val firstChapterStartObservable: AbstractObservable<OnStartListener>
        get() = interactivePlayer.firstChapterStartObservable

    override val gameEndObservable: AbstractObservable<OnGameEndListener>
        get() = interactivePlayer.gameEndObservable

    override val historyChangeObservable: AbstractObservable<OnHistoryChangeListener>
        get() = interactivePlayer.historyChangeObservable

    override val interactiveEndObservable: AbstractObservable<OnInteractiveEndListener>
        get() = interactivePlayer.interactiveEndObservable

    override val interactiveStartObservable: AbstractObservable<OnInteractiveStartListener>
        get() = interactivePlayer.interactiveStartObservable

    /**
     * Reads the core player's live state, not the pending movieState field.
     */
    fun getMovieState() : CoreInteractivePlayer.PlayerState = interactivePlayer.getState()

    override val nextChapter: Chapter?
        get() = interactivePlayer.nextChapter

    override val openURIEventObservable: AbstractObservable<OnOpenURIEventListener>
        get() = interactivePlayer.openURIEventObservable

    override val playPauseObservable: AbstractObservable<PlayPauseListener>
        get() = interactivePlayer.playPauseObservable

    /**
     * Exposes the video player's playback controller directly rather than going through the core
     * player.
     */
    fun getPlaybackObservable(): PlaybackObservable = player.playerComponents.playbackController

    override val readyObservable: AbstractObservable<OnReadyListener>
        get() = interactivePlayer.readyObservable

    /**
     * The container holding video, seek overlay and event overlay; this is the only view the host
     * needs to add.
     */
    fun getView(): View = container

    override val isCanSeekToEventStart: Boolean
        get() = interactivePlayer.isCanSeekToEventStart

    /**
     * Tears down the core player first, then the video player and event controller, then drops the
     * dimension listeners and cancels the coroutine scope.
     */
    override fun onDestroy() {
        interactivePlayer.onDestroy()
        player.destroy()
        eventController.onDestroy()
        player.removeAllOnContentDimensChangeListener()
        scope.cancel()
    }

    override fun onPause() {
        interactivePlayer.onPause()
    }

    override fun onResume() {
        interactivePlayer.onResume()
    }

    fun onSaveInstanceState(): Bundle {
        // Not run yet: the initial bundle still holds the pending state
        val pendingBundle = movieState?.run { initBundleState }
        // Returning the original bundle keeps the unrestored state intact across another save and
        // restore cycle.
        if (pendingBundle != null) return pendingBundle
        val bundle = Bundle()
        // The keys match those read in init, so a bundle returned here can be passed back as
        // initBundleState.
        bundle.putPlayerState("player_state", interactivePlayer.getState())
        bundle.saveDefaultVideoPlayerState("video_player_state", player)
        bundle.putDefaultEventControllerState("event_controller_state", eventController.getState())
        return bundle
    }


	/**
	 * Only resume, pause and destroy are forwarded; other lifecycle events are ignored.
	 */
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when(event){
			Lifecycle.Event.ON_RESUME -> { onResume()}
			Lifecycle.Event.ON_PAUSE -> { onPause() }
			Lifecycle.Event.ON_DESTROY -> {onDestroy()}
			else -> {}
		}
	}
    override fun pause() {
        interactivePlayer.pause()
    }

    override fun play() {
        interactivePlayer.play()
    }

    override fun removeAllContainerFactories(){
        eventController.removeAllContainerFactories()

    }

    override fun removeAllTimePoints() {
        interactivePlayer.removeAllTimePoints()
    }

    override fun removeContainerFactory(item: ContainerFactoryProvider.FactoryItem): Boolean {
        return eventController.removeContainerFactory(item)
    }

    override fun removeOnTimePointListener(onTimePointListener: OnTimePointListener) {
        interactivePlayer.removeOnTimePointListener(onTimePointListener)
    }

    override fun removePlayerErrorListener(listener: PlayerErrorListener) {
        // Like the add method, this does nothing when no error controller exists.
        playerErrorController?.removePlayerErrorListener(listener)
    }

    override fun removeTimePoint(tag: Any) {
        interactivePlayer.removeTimePoint(tag)
    }

    override fun retryOnError() {
        // Retry is delegated to the video player's error controller and skipped when it is null.
        playerErrorController?.retryOnError()
    }

    /**
     * The first run resumes from the pending state; later calls pass null because movieState has
     * already been cleared.
     */
    override fun run(assets: ManifestAssets) {
        runWithState(assets, movieState)
        movieState = null
    }

    fun runWithState(assets: ManifestAssets, state: CoreInteractivePlayer.PlayerState?) {
        interactivePlayer.run(assets, state)
        // Clearing here means an explicit state passed to runWithState also discards any pending
        // state, so onSaveInstanceState then saves live state instead of returning
        // initBundleState.
        movieState = null
    }

    override fun seek(position: Long, canSeekOverEvents: Boolean): Boolean {
        // The boolean result is whatever the core player reports for the seek.
        return interactivePlayer.seek(position, canSeekOverEvents)
    }

    override fun seekToChapterStart() {
        interactivePlayer.seekToChapterStart()
    }

    override fun seekToEventStart(): Boolean {
        return interactivePlayer.seekToEventStart()
    }

    override fun seekToPreviousChapter() {
        interactivePlayer.seekToPreviousChapter()
    }

    override var isLoopEnabled: Boolean
        get() = interactivePlayer.isLoopEnabled
        set(value) {
            interactivePlayer.isLoopEnabled = value
        }

	companion object

}
