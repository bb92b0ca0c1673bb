/*
 * Runs an interactive video experience: public calls, lifecycle callbacks, event-controller
 * invocations and time-point, video-change and queue-end signals all become intents that a
 * GameFlowProcessor reduces into GameState values. The init block collects those states on a
 * main-thread scope, and render applies each one to the ChapterPlayer, the EventController and the
 * listener observables. run clears the player, loads manifest assets, checks the API key, the
 * manifest version and any restored history, and then emits SessionStarted to begin a session.
 * Shared flags (destroyed, clearing, broken, paused) and the last rendered state decide whether
 * later renders, resumes and saves take effect.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.SessionHolder
import com.priberio.player.sdk.TimePointsProducer
import com.priberio.player.sdk.BaseWithMarker
import com.priberio.player.sdk.base.AppLifecycleListener
import com.priberio.player.sdk.base.InteractivePlayer
import com.priberio.player.sdk.base.asset.Cancelable
import com.priberio.player.sdk.base.asset.ManifestAssets
import com.priberio.player.sdk.base.asset.ManifestAssetsResult
import com.priberio.player.sdk.base.asset.ManifestAssetsResultError
import com.priberio.player.sdk.base.asset.ManifestAssetsResultSuccess
import com.priberio.player.sdk.base.interactive.EventCallback
import com.priberio.player.sdk.base.interactive.EventInvocation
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
import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.EventTag
import com.priberio.player.sdk.base.model.History
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.model.exception.AssetsLoadException
import com.priberio.player.sdk.base.model.exception.ExpiredApiKeyException
import com.priberio.player.sdk.base.model.exception.IncompatibleManifestVersionException
import com.priberio.player.sdk.base.model.exception.InvalidApiKeyException
import com.priberio.player.sdk.base.presenter.PresenterState
import com.priberio.player.sdk.base.ui.observable.AbstractObservable
import com.priberio.player.sdk.base.ui.observable.CurrentChapterUpdateObserverObservable
import com.priberio.player.sdk.base.ui.observable.EndChapterEndObserverObservable
import com.priberio.player.sdk.base.ui.observable.ErrorObserverObservable
import com.priberio.player.sdk.base.ui.observable.EventInvocationObserverObservable
import com.priberio.player.sdk.base.ui.observable.GameEndObserverObservable
import com.priberio.player.sdk.base.ui.observable.HistoryChangeObserverObservable
import com.priberio.player.sdk.base.ui.observable.InteractiveEndObserverObservable
import com.priberio.player.sdk.base.ui.observable.InteractiveStartObserverObservable
import com.priberio.player.sdk.base.ui.observable.OpenURIEventObserverObservable
import com.priberio.player.sdk.base.ui.observable.PlayPauseObserverObservable
import com.priberio.player.sdk.base.ui.observable.ReadyObserverObservable
import com.priberio.player.sdk.base.ui.observable.StartObserverObservable
import com.priberio.player.sdk.SdkVersions
import com.priberio.player.sdk.ActionReducer
import com.priberio.player.sdk.ApiKeyValidator
import com.priberio.player.sdk.PlaybackPositionIntent
import com.priberio.player.sdk.ActionProcessor
import com.priberio.player.sdk.ApiKeyStatus
import com.priberio.player.sdk.ChapterState
import com.priberio.player.sdk.DelayState
import com.priberio.player.sdk.SeekIntent
import com.priberio.player.sdk.GameFlowProcessor
import com.priberio.player.sdk.VideoChangedFlow
import com.priberio.player.sdk.NullableLongAction
import com.priberio.player.sdk.ChapterTransitionAction
import com.priberio.player.sdk.PlaybackStateFlow
import com.priberio.player.sdk.SeekToChapterStartIntent
import com.priberio.player.sdk.VideoQueueEndFlow
import com.priberio.player.sdk.ChapterPlayer
import com.priberio.player.sdk.GameState
import com.priberio.player.sdk.PreloadChapterMessage
import com.priberio.player.sdk.ChapterIdEvent
import com.priberio.player.sdk.SetCurrentChapterAction
import com.priberio.player.sdk.SeekToPreviousChapterIntent
import com.priberio.player.sdk.HistoryManager
import com.priberio.player.sdk.SetCurrentChapterMessage
import com.priberio.player.sdk.SdkComponentImpl
import com.priberio.player.sdk.SetNextChapterAction
import com.priberio.player.sdk.MissingPlayerItemMessage
import com.priberio.player.sdk.ToggleState
import com.priberio.player.sdk.EventInvocationMessage
import com.priberio.player.sdk.ContainerEvent
import com.priberio.player.sdk.ContainerEventMessage
import com.priberio.player.sdk.SessionStarted
import com.priberio.player.sdk.SystemTimeSource
import com.priberio.player.sdk.UuidGenerator2
import com.priberio.player.sdk.InternalState
import com.priberio.player.sdk.utils.formatVersionWithoutPatch
import com.priberio.player.sdk.utils.isCompatibleManifest
import com.priberio.player.sdk.utils.logD
import com.priberio.player.sdk.utils.logE
import com.priberio.player.sdk.utils.logW
import com.priberio.player.sdk.player.base.components.PlayerComponents
import com.priberio.player.sdk.player.base.listener.OnTimePointListener
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.observable.PlaybackObservable
import com.priberio.player.sdk.player.base.observable.TimePointsObservable
import com.priberio.player.sdk.player.base.observable.VideoObservable

import java.util.UUID

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * Acts as the InteractivePlayer API, as the EventCallback passed to eventController.showEvent (so
 * onEvent receives container invocations), and as the AppLifecycleListener that drives pause,
 * resume and destroy; shouldCacheInitialPartsOfNextChapters only gates preloadBranchChapters.
 */
class CoreInteractivePlayer(
    playerComponents: PlayerComponents,
    val eventController: EventController,
    var shouldCacheInitialPartsOfNextChapters: Boolean = false
) : InteractivePlayer, EventCallback, AppLifecycleListener {
    /**
     * Only RESUMED lets renderPause start playback. The value starts as UNDEFINED, so no render
     * calls play before the first onResume.
     */
    enum class InnerLifecycle {
        DESTROYED, RESUMED, PAUSED, UNDEFINED
    }

    /**
     * Serializable snapshot built by getState and accepted by run, so a later run can restore the
     * presenter and history state.
     */
    @Serializable
    data class PlayerState(val presenterState: PresenterState)

    /**
     * Last history handed to history listeners, compared by reference in
     * notifyIfWalkthroughHistoryChanged.
     */
    var lastHistory: History? = null

    /**
     * Written only through setCurrentChapter. It is null before the first chapter plays and after
     * clear, and while it is null, time-point, video-change and queue-end signals produce no
     * intents.
     */
    @Volatile
    override var currentChapter: Chapter? = null
        private set
    /**
     * Set in onAssetsLoad only after validation and the history check pass, and reset inside the
     * clear callback; render does nothing while it is null.
     */
    override var currentManifest: Manifest? = null
        private set

    /**
     * Last state that got through render's guards; getState, nextChapter and onResume read it, and
     * clear resets it to null.
     */
    private var renderState: GameState? = null

    /**
     * Handle of the asset load in progress; it is cancelled before a new load starts and on
     * destroy.
     */
    private var loadCancelable: Cancelable? = null
    /**
     * Mirrors state.isLoopEnabled after each render; the public setter emits ToggleState only when
     * the value differs from this one.
     */
    private var loopEnabled = false

    /**
     * Requires an active session whose object is an SdkComponentImpl; otherwise constructing the
     * player throws (the !! or the cast fails).
     */
    private val apiKeyValidator: ApiKeyValidator =
        (SessionHolder.INSTANCE.getSession()!! as SdkComponentImpl).logicController

    /**
     * Every collector and postError run here; onDestroy cancels it, after which queued errors and
     * flows no longer run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Containers currently handed to eventController. renderCurrentChapter diffs new states
     * against this list, and while it is non-empty, seeks without canSeekOverEvents and
     * seekToEventStart are refused.
     */
    override var currentShowingContainers = emptyList<Container>()
        private set

    /**
     * Gate flags: isDestroyed and isClearing stop render, isSdkBroken makes onDestroy return
     * early, and isPaused tracks the last rendered pause so that changes can be detected.
     */
    internal var flags = InternalState()

    private var lifecycle = InnerLifecycle.UNDEFINED

    // Resolves a video of the current manifest by its id
    private val chapterPlayer: ChapterPlayer = ChapterPlayer(playerComponents) { id ->
        currentManifest?.videos?.firstOrNull { it.id == id }
    }

    /**
     * Shared with HistoryManager and also used for session ids when a run does not reuse a history
     * session.
     */
    private val idGenerator = UuidGenerator2()

    /**
     * Reducer plus processor chain that turns the merged intent flow into GameState values; the
     * only consumer is the init block.
     */
    private val stateMapper = GameFlowProcessor(
        ActionReducer(),
        ActionProcessor(
            HistoryManager(
                idGenerator,
                SystemTimeSource()
            )
        )
    )

    /**
     * Replay 16 plus 16 extra slots with DROP_OLDEST means tryEmit never fails or suspends, and
     * intents emitted before collection starts are kept for it. A burst beyond these slots drops
     * the oldest pending intents.
     */
    private val intents = MutableSharedFlow<BaseWithMarker>(
        replay = 16,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Distance before the next container's start that seekToEventStart lands on, in the same units
     * as playback positions; with 750 and a container at 5000, the seek goes to 4250.
     */
    var timeMarginSeekToEvent = DEFAULT_TIME_MARGIN

    /**
     * Each listener kind follows the same pairing: the private concrete observable is used here to
     * fire callbacks, and the public property, typed as AbstractObservable, only lets clients
     * register.
     */
    private val errorObserver = ErrorObserverObservable()
    override val errorObservable: AbstractObservable<OnErrorListener> = errorObserver

    private val firstChapterStartObserver = StartObserverObservable()
    override val firstChapterStartObservable: AbstractObservable<OnStartListener> = firstChapterStartObserver

    private val endChapterEndObserver = EndChapterEndObserverObservable()
    override val endChapterEndObservable: AbstractObservable<OnEndChapterEndListener> = endChapterEndObserver

    private val gameEndObserver = GameEndObserverObservable()
    override val gameEndObservable: AbstractObservable<OnGameEndListener> = gameEndObserver

    private val playPauseObserver = PlayPauseObserverObservable()
    override val playPauseObservable: AbstractObservable<PlayPauseListener> = playPauseObserver

    private val interactiveStartObserver = InteractiveStartObserverObservable()
    override val interactiveStartObservable: AbstractObservable<OnInteractiveStartListener> = interactiveStartObserver

    private val openURIEventObserver = OpenURIEventObserverObservable()
    override val openURIEventObservable: AbstractObservable<OnOpenURIEventListener> = openURIEventObserver

    private val interactiveEndObserver = InteractiveEndObserverObservable()
    override val interactiveEndObservable: AbstractObservable<OnInteractiveEndListener> = interactiveEndObserver

    private val historyChangeObserver = HistoryChangeObserverObservable()
    override val historyChangeObservable: AbstractObservable<OnHistoryChangeListener> = historyChangeObserver

    private val currentChapterUpdateObserver = CurrentChapterUpdateObserverObservable()
    override val currentChapterUpdateObservable: AbstractObservable<OnCurrentChapterUpdateListener> = currentChapterUpdateObserver

    private val readyObserver = ReadyObserverObservable()
    override val readyObservable: AbstractObservable<OnReadyListener> = readyObserver

    private val eventInvocationObserver = EventInvocationObserverObservable()
    override val eventInvocationObservable: AbstractObservable<OnEventInvocationListener> = eventInvocationObserver

    /**
     * The video and playback subscriptions are started first so that their signals reach the
     * intent flow. Processing runs on IO, while rendering and listener calls run on Main. If an
     * exception reaches catch, the flow completes, so no later state is rendered.
     */
    init {
        chapterPlayer.subscribeOnVideoController()
        chapterPlayer.subscribeOnPlaybackEvents()

        stateMapper.processIntents(chapterPlayer.getIntents())
            .flowOn(Dispatchers.IO)
            .onStart {
                // onStart runs when collection begins, before any state arrives, so ready
                // listeners fire once for each collection of this flow.
                readyObserver.onReady()
            }
            .catch {
                logE(it) { "player state flow failed" }
                errorObserver.onError(it)
            }
            .onEach {
                // History listeners are notified after render, even when render returned early
                // because of its guards.
                render(it)
                notifyIfWalkthroughHistoryChanged(it.history)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * States that arrive while the player is destroyed, has no manifest or is clearing are dropped
     * entirely and do not update renderState. Otherwise the chapter changes, next-chapter
     * queueing, notifications and pause are applied in that order.
     */
    private fun render(state: GameState) {
        logD { "render, current state: $renderState" }
        if (flags.isDestroyed) return
        logD { "render, player is not destroyed" }
        if (currentManifest == null) return
        logD { "render, manifest: ${currentManifest?.metadata?.id}" }
        if (flags.isClearing) return
        logD { "render $state, previous: $renderState" }

        val chapter = state.currentChapter
        if (chapter != null) {
            val changes = state.actionState
            // With no chapter set yet, the state's chapter is loaded from scratch at
            // state.startAt. Otherwise only the flagged changes are applied. A restart seeks to 0
            // first, so if both flags are set the position seek is the one that sticks.
            if (currentChapter != null) {
                // Both seek branches clear all time points first; handleShowChapterStarted and
                // addContainerTimePoints then re-add the container points for the new position.
                if (changes.seekToChapterStart) {
                    chapterPlayer.removeAllTimePoints()
                    chapterPlayer.seek(0L, true)
                    handleShowChapterStarted(chapter)
                }
                if (changes.isSeeking) {
                    chapterPlayer.removeAllTimePoints()
                    chapterPlayer.seek(state.startAt, true)
                    // BIND points are re-added for every container, but TIMEOUT points only for
                    // containers that end at or after startAt.
                    addContainerTimePoints(chapter.containers, state.startAt)
                }
                if (changes.showChapterStarted) {
                    handleShowChapterStarted(chapter)
                }
            } else {
                // First chapter of a session, or first after clear: the whole item is loaded and
                // set as current.
                playChapter(chapter, state.startAt)
            }
            // Runs after the chapter switch, so new containers are shown against the position and
            // duration of the chapter now set.
            renderCurrentChapter(state)
        }

        val nextChapter = state.nextChapter
        if (nextChapter != null) {
            // The playNextChapter flag is passed along so that the queued item can start playback
            // once it is in place.
            handleNextChapterState(nextChapter, state.actionState.playNextChapter)
        }

        // Lifecycle notifications fire in a fixed order: end of the last chapter, start of the
        // first, container starts, container ends, open-URI, then game end.
        if (state.actionState.isEndOfEndChapter) {
            onLastChapterEnd()
        }
        if (state.actionState.isStartOfFirstChapter) {
            onStartOfFirstChapter()
        }
        state.actionState.notifyContainersStart.forEach { interactiveStartObserver.onInteractiveStart(it) }
        state.actionState.notifyContainersEnd.forEach { interactiveEndObserver.onInteractiveEnd(it) }
        state.actionState.openURI?.let { openURIEventObserver.onOpenURIEvent(it) }
        if (state.actionState.isGameEnd) {
            gameEndObserver.onGameEnd()
        }

        // Pause is applied after all notifications, so listeners see events before playback is
        // paused or resumed.
        renderPause(state.isPause, state.isPausePlayback)

        // Copies the loop state without going through the public setter, which would emit another
        // ToggleState back into the flow.
        if (loopEnabled != state.isLoopEnabled) {
            loopEnabled = state.isLoopEnabled
        }
        // Stored last, so the log lines above still show the previous state while this one is
        // applied.
        renderState = state
    }

    /**
     * Old time points are removed before the video controller is cleared, so none of them fire for
     * the new item. The seek and the new points are added only in onItemSet, after the item is
     * set. If no item exists, only a warning is logged, yet branch preloading and the
     * current-chapter update still happen.
     */
    private fun playChapter(chapter: Chapter, startPosition: Long) {
        logD { "play chapter ${chapter.id}" }
        val onItemSet: () -> Unit = {
            chapterPlayer.seek(startPosition, true)
            addContainerTimePoints(chapter.containers, startPosition)
        }
        val item = chapterPlayer.getPlayerItem(chapter)
        if (item != null) {
            val action = SetCurrentChapterAction(chapterPlayer, item, onItemSet)
            chapterPlayer.removeAllTimePoints()
            chapterPlayer.components.videoController.clear(action)
        } else {
            chapterPlayer.logW(SetCurrentChapterMessage(chapter))
        }
        preloadBranchChapters(chapter)
        setCurrentChapter(chapter)
    }

    /**
     * Diffs containers by list subtraction. For example, if [A, B] is shown and the state holds
     * [B, C], A's event and TIMEOUT point are removed, C is shown, and B is left alone. The
     * duration falls back from the player, to the manifest video, to Long.MAX_VALUE.
     */
    private fun renderCurrentChapter(state: GameState) {
        logD { "render current chapter ${state.currentChapter?.id}" }
        val chapter = state.currentChapter
        val containers = state.showingContainers
        val history = state.history

        val newContainers = containers - currentShowingContainers
        for (container in currentShowingContainers - containers) {
            eventController.removeEvent(container)
            removeTimePoint(EventTag(container, EventTag.Type.TIMEOUT))
        }
        if (newContainers.isNotEmpty()) {
            val currentTimePosition = chapterPlayer.currentTimePosition
            val duration = chapterPlayer.duration
                ?: currentManifest?.findVideoById(chapter?.videoId)?.duration
                ?: Long.MAX_VALUE
            for (container in newContainers) {
                eventController.showEvent(container, currentTimePosition, duration, history, this)
            }
        }
        currentShowingContainers = containers
    }

    /**
     * The queued next item is matched to a chapter through its tag and the chapter id. If it is
     * already the wanted chapter, only the optional play runs; otherwise the next slot is replaced
     * with the wanted item and the play runs after it is set. A missing item only logs a warning.
     */
    private fun handleNextChapterState(chapter: Chapter, playNextChapter: Boolean) {
        logD { "handle next chapter state $playNextChapter ${chapter.id}" }
        val next = chapterPlayer.components.videoController.next
        val queuedChapter = if (next != null) {
            chapterPlayer.chapters.firstOrNull { next.tag == it.id }
        } else {
            null
        }
        val action: () -> Unit = {
            if (playNextChapter) {
                chapterPlayer.components.playbackController.play()
            }
        }
        if (queuedChapter == chapter) {
            action()
        } else {
            val item = chapterPlayer.getPlayerItem(chapter)
            if (item != null) {
                chapterPlayer.components.videoController.clearNext(
                    SetNextChapterAction(chapterPlayer, item, action)
                )
            } else {
                chapterPlayer.logW(MissingPlayerItemMessage(chapter))
            }
        }
    }

    private fun onLastChapterEnd() {
        logD { "last chapter end" }
        endChapterEndObserver.onLastChapterEnd()
    }

    private fun onStartOfFirstChapter() {
        logD { "start of first chapter" }
        firstChapterStartObserver.onStart()
    }

    /**
     * Playback is paused whenever the state is paused or playback is blocked, but it is resumed
     * only while the lifecycle is RESUMED. The event controller and play/pause listeners hear only
     * changes of the paused flag; a change of the block alone is not reported.
     */
    private fun renderPause(paused: Boolean, playbackBlocked: Boolean) {
        logD { "render pause $paused, blocked $playbackBlocked" }
        val changed = flags.isPaused != paused
        flags = flags.copy(isPaused = paused)
        if (paused || playbackBlocked) {
            chapterPlayer.components.playbackController.pause()
        } else if (lifecycle == InnerLifecycle.RESUMED) {
            chapterPlayer.components.playbackController.play()
        }
        if (changed) {
            if (paused) {
                eventController.onPause(chapterPlayer.currentTimePosition)
            } else {
                eventController.onPlay(chapterPlayer.currentTimePosition)
            }
            playPauseObserver.onPlayPauseChange(paused)
        }
    }

    /**
     * Built from the last rendered state with the player's current position; before any render, or
     * after clear, it returns a default PresenterState.
     */
    fun getState(): PlayerState {
        val state = renderState
        val presenterState = if (state != null) {
            val position: Long? = chapterPlayer.currentTimePosition
            val gameLogicState = GameLogicState(
                state.manifest?.metadata?.id,
                state.currentChapter?.id,
                state.showingContainers.map { it.id },
                state.nextChapter?.id,
                position ?: state.startAt,
                currentHistory = state.history
            )
            PresenterState(state.isPause, gameLogicState)
        } else {
            PresenterState()
        }
        return PlayerState(presenterState)
    }

    /**
     * The destroyed flag is set first so that render ignores any later states. When the SDK was
     * marked broken, the method returns before saving the position and before cancelling the
     * scope.
     */
    override fun onDestroy() {
        logD { "onDestroy" }
        lifecycle = InnerLifecycle.DESTROYED
        flags = flags.copy(isDestroyed = true)
        loadCancelable?.cancel()
        loadCancelable = null
        if (flags.isSdkBroken) return
        logD { "onDestroy, saving position" }
        intents.tryEmit(PlaybackPositionIntent(chapterPlayer.currentTimePosition))
        scope.cancel()
    }

    /**
     * Playback is paused right away rather than through the state flow, and the current position
     * is sent as an intent so that the state keeps it.
     */
    override fun onPause() {
        logD { "onPause" }
        lifecycle = InnerLifecycle.PAUSED
        chapterPlayer.components.playbackController.pause()
        intents.tryEmit(PlaybackPositionIntent(chapterPlayer.currentTimePosition))
    }

    /**
     * Resumes only if the last rendered pause flag was false and the rendered state does not block
     * playback; with no rendered state, nothing plays.
     */
    override fun onResume() {
        logD { "onResume" }
        lifecycle = InnerLifecycle.RESUMED
        val lastPaused = flags.isPaused
        if (lastPaused != null && !lastPaused) {
            if (renderState?.isPausePlayback == false) {
                chapterPlayer.components.playbackController.play()
            }
        }
    }

    /**
     * Writes from clients go through the state machine as ToggleState; render later copies the
     * reduced value back into loopEnabled.
     */
    override var isLoopEnabled: Boolean
        get() = loopEnabled
        set(value) {
            if (value != loopEnabled) {
                loopEnabled = value
                intents.tryEmit(ToggleState(value))
            }
        }

    /**
     * Invocations reported by the event controller are fed into the state flow and also passed
     * straight to the client's listeners.
     */
    override fun onEvent(eventInvocation: EventInvocation) {
        intents.tryEmit(EventInvocationMessage(eventInvocation))
        eventInvocationObserver.onEventInvocation(eventInvocation)
    }

    /**
     * Marks the SDK as broken so that onDestroy skips the position save and the scope cancel.
     */
    private fun markInvalid() {
        flags = flags.copy(isSdkBroken = true)
    }

    /**
     * Removes every shown event and re-adds container time points from position 0, so each TIMEOUT
     * point with an end time of 0 or more is registered again.
     */
    private fun handleShowChapterStarted(chapter: Chapter) {
        logD { "handleShowChapterStartedAction ${chapter.id}" }
        eventController.removeAllEvent()

        addContainerTimePoints(chapter.containers, 0L)
        preloadBranchChapters(chapter)
        setCurrentChapter(chapter = chapter)
    }

    /**
     * Errors reach listeners on Main through the scope; once the scope is cancelled, the launch no
     * longer runs.
     */
    private fun postError(error: Throwable) {
        scope.launch(Dispatchers.Main) {
            errorObserver.onError(error)
        }
    }

    /**
     * Example with startFrom 3000: a container spanning 1000 to 2000 gets only its BIND point at
     * 1000, while one spanning 1000 to 5000 gets both points. BIND is added whatever its start
     * time. These internal points pass false, while the public addTimePoint passes true.
     */
    internal fun addContainerTimePoints(containers: List<Container>, startFrom: Long) {
        containers.forEach { container ->
            chapterPlayer.addTimePoint(
                container.startTime, EventTag(container, EventTag.Type.BIND), false
            )
            container.endTime?.let {
                if (it >= startFrom) {
                    chapterPlayer.addTimePoint(
                        it, EventTag(container, EventTag.Type.TIMEOUT), false
                    )
                }
            }
        }
    }

    /**
     * Video changes become ChapterTransitionAction intents, and the end of the queue becomes a
     * ChapterState intent; both are collected on the player's scope.
     */
    private fun VideoObservable.subscribeOnVideoController() {
        callbackFlow { with(VideoChangedFlow) { this@subscribeOnVideoController.observe(this@callbackFlow) } }
            .flowOn(Dispatchers.IO)
            .onEach {
                handleVideoChanged(it)
            }
            .launchIn(scope)

        callbackFlow { with(VideoQueueEndFlow) { this@subscribeOnVideoController.observe(this@callbackFlow) } }
            .flowOn(Dispatchers.IO)
            .onEach {
                handleVideoInQueueEnd()
            }
            .launchIn(scope)
    }

    /**
     * Playback state changes go to the event controller together with the current position; they
     * do not enter the state flow.
     */
    private fun PlaybackObservable.subscribeOnPlaybackEvents() {
        callbackFlow { with(PlaybackStateFlow) { this@subscribeOnPlaybackEvents.observe(this@callbackFlow) } }
            .flowOn(Dispatchers.IO)
            .onEach {
                updatePlaybackState(it)
            }
            .launchIn(scope)
    }

    /**
     * The API-key check and the manifest-version check are both run. Each failure marks the SDK
     * broken and posts its own error, so an expired key together with an incompatible manifest
     * posts two errors and returns false.
     */
    private fun validateManifest(manifest: Manifest): Boolean {
        var invalid = false

        when (apiKeyValidator.getState()) {
            ApiKeyStatus.INVALID -> {
                markInvalid()
                postError(
                    InvalidApiKeyException()
                )
                logW { "validateSdk invalid" }
                invalid = true
            }

            ApiKeyStatus.EXPIRED -> {
                markInvalid()
                logW { "validateSdk expired" }
                postError(
                    ExpiredApiKeyException()
                )
                invalid = true
            }

            else -> {}
        }

        var compatible = false
        if (!isCompatibleManifest(manifest)) {
            markInvalid()
        } else {
            compatible = true
        }

        if (!compatible) {
            logW {
                "logManifestVersionWarning ${manifest.metadata.version}"
            }
            // The supported versions are attached to the error so that clients can see which
            // manifest versions this SDK accepts.
            val availableVersions = SdkVersions.SUPPORTED_VERSIONS.toList()
            postError(
                IncompatibleManifestVersionException(
                    availableVersions,
                    formatVersionWithoutPatch(manifest.metadata.version)
                )
            )
            invalid = true
        }

        return !invalid
    }

    /**
     * Listeners registered here receive the time points of chapterPlayer, including those the
     * player adds for containers.
     */
    override fun addOnTimePointListener(onTimePointListener: OnTimePointListener) {
        chapterPlayer.addOnTimePointListener(onTimePointListener)
    }

    /**
     * Client time points pass true, unlike the container points added internally with false.
     */
    override fun addTimePoint(time: Long, tag: Any) {
        chapterPlayer.addTimePoint(time, tag, true)
    }

    /**
     * Only branches within the same manifest (no manifestUrl) are preloaded. Branch ids not found
     * in the current manifest are skipped, and preLoader may be absent.
     */
    private fun preloadBranchChapters(chapter: Chapter) {
        if (!shouldCacheInitialPartsOfNextChapters) return
        chapter.branches
            .filter { it.manifestUrl == null }
            .mapNotNull { currentManifest?.findChapterById(it.chapterId) }
            .forEach {
                val playerItem = chapterPlayer.getPlayerItem(it)
                if (playerItem != null) {
                    chapterPlayer.components.preLoader?.preload(playerItem)
                } else {
                    chapterPlayer.logW(PreloadChapterMessage(it))
                }
            }
    }

    /**
     * Listeners are told only about non-null chapters, so the reset to null in clear is silent.
     */
    private fun setCurrentChapter(chapter: Chapter?) {
        currentChapter = chapter
        currentChapter?.let {
            currentChapterUpdateObserver.onCurrentChapterUpdate(it)
        }
    }

    override fun chapterJump(chapterId: String) {
        intents.tryEmit(ChapterIdEvent(chapterId))
    }

    /**
     * isClearing blocks renders until the video controller finishes clearing; only then is the
     * manifest dropped and the flag reset, after which the callback runs.
     */
    override fun clear(callback: (() -> Unit)?) {
        flags = flags.copy(isClearing = true)

        setCurrentChapter(chapter = null)
        renderState = null
        currentShowingContainers = emptyList()
        eventController.removeAllEvent()
        logD { "clear" }
        chapterPlayer.removeAllTimePoints()
        chapterPlayer.components.videoController.clear {
            currentManifest = null
            logD { "clear finished" }
            flags = flags.copy(isClearing = false)
            callback?.invoke()
        }
    }

    /**
     * Reports 0 while the player knows no duration.
     */
    override val currentChapterLength: Long
        get() = chapterPlayer.duration ?: 0L

    override val currentChapterTime: Long
        get() = chapterPlayer.currentTimePosition

    override val nextChapter: Chapter?
        get() = renderState?.nextChapter

    /**
     * Takes the first container in list order that starts after the current position, and requires
     * that its start minus the margin is above 0. For example, at position 2000 with a container
     * at 4000 and margin 750, 3250 > 0 gives true; a container at 500 gives -250 and false.
     */
    override val isCanSeekToEventStart: Boolean get() {
        val containers = currentChapter?.containers ?: return false
        if (containers.isEmpty()) return false
        if (currentShowingContainers.isNotEmpty()) return false

        val chapterPosition = chapterPlayer.currentTimePosition
        val nextContainer = containers.firstOrNull { it.startTime > chapterPosition } ?: return false
        return chapterPosition < nextContainer.startTime && (nextContainer.startTime - timeMarginSeekToEvent) > 0L
    }

    /**
     * Pause and play only emit intents with the position; the actual pause or resume happens when
     * render applies the resulting state in renderPause.
     */
    override fun pause() {
        intents.tryEmit(DelayState(chapterPlayer.currentTimePosition))
    }

    override fun play() {
        intents.tryEmit(NullableLongAction(chapterPlayer.currentTimePosition))
    }

    override fun removeAllTimePoints() {
        chapterPlayer.removeAllTimePoints()
    }

    override fun removeOnTimePointListener(onTimePointListener: OnTimePointListener) {
        chapterPlayer.removeOnTimePointListener(onTimePointListener)
    }

    /**
     * The tag is removed both from the player's tag set and from the time-points controller.
     */
    override fun removeTimePoint(tag: Any) {
        chapterPlayer.timePointTags.remove(tag)
        chapterPlayer.components.timePointsController.removeTimePoint(tag)
    }

    override fun run(assets: ManifestAssets) {
        run(assets, null)
    }

    /**
     * Clearing happens first, and the previous load is cancelled and the new one started only
     * inside the clear callback, so loading always begins with no manifest, no chapter and no time
     * points.
     */
    fun run(assets: ManifestAssets, state: PlayerState?, shouldRunFirstChapterAfterLoaded: Boolean = false) {
        logD { "run" }
        clear {
            loadCancelable?.cancel()
            loadCancelable = assets.load {
                onAssetsLoad(it, state, shouldRunFirstChapterAfterLoaded)
            }
        }

    }

    /**
     * Returns true once the intent is queued, not when the seek happens; the reduced state
     * triggers the seek in render.
     */
    override fun seek(position: Long, canSeekOverEvents: Boolean): Boolean {
        if (currentShowingContainers.isNotEmpty() && !canSeekOverEvents) {
            return false
        }
        intents.tryEmit(SeekIntent(chapterPlayer.currentTimePosition, position, canSeekOverEvents))
        return true
    }

    override fun seekToChapterStart() {
        intents.tryEmit(SeekToChapterStartIntent)
    }

    /**
     * Unlike seek, this seeks chapterPlayer directly without going through the state flow. For
     * example, at 2000 with the next container at 4000 and a margin of 750, it seeks to 3250 and
     * returns the player's seek result.
     */
    override fun seekToEventStart(): Boolean {
        if (currentShowingContainers.isNotEmpty()) return false

        val currentTime = chapterPlayer.currentTimePosition
        val containers = currentChapter?.containers ?: return false

        val nextContainer =
            containers.firstOrNull { it.startTime > currentTime }

        if (nextContainer == null || !isCanSeekToEventStart) {
            return false
        } else {
            val targetTime = max(
                nextContainer.startTime - timeMarginSeekToEvent,
                0L
            )
            return chapterPlayer.seek(targetTime, true)
        }
    }

    override fun seekToPreviousChapter() {
        intents.tryEmit(SeekToPreviousChapterIntent)
    }

    /**
     * On success, a custom history is preferred over the one saved in the game logic state, and
     * reset histories are ignored. A history from a different manifest posts an error and stops
     * before the manifest is set, so render stays idle.
     */
    private fun onAssetsLoad(
        result: ManifestAssetsResult,
        state: PlayerState?,
        shouldRunFirstChapterAfterLoaded: Boolean
    ) {
        when (result) {
            is ManifestAssetsResultSuccess -> {
                val manifest = result.manifest
                if (!validateManifest(manifest)) return

                val presenterState = state?.presenterState
                val history = (presenterState?.customHistory ?: presenterState?.initGameLogicState?.currentHistory)
                    ?.takeIf { !it.isReset }

                // A restored history has to belong to the loaded manifest
                val historyMatches = if (history != null) {
                    val error = if (manifest.metadata.id != history.experienceId) {
                        IllegalArgumentException("History manifest id and manifest id is different!")
                    } else {
                        null
                    }
                    if (error != null) {
                        postError(error)
                    }
                    error == null
                } else {
                    true
                }

                if (historyMatches) {
                    currentManifest = manifest
                    // When the first chapter should run after loading, the last session of the
                    // restored history is reused, with a random UUID as the fallback; otherwise a
                    // new id comes from idGenerator.
                    val sessionId = if (shouldRunFirstChapterAfterLoaded) {
                        history?.sessions?.lastOrNull()?.id ?: UUID.randomUUID().toString()
                    } else {
                        idGenerator.generate()
                    }
                    intents.tryEmit(SessionStarted(manifest, presenterState, history, sessionId))
                    // Re-sends the local loop setting so that the new session starts with it.
                    intents.tryEmit(ToggleState(loopEnabled))
                }
            }

            is ManifestAssetsResultError -> {
                postError(AssetsLoadException(result.error))
            }
        }
    }

    /**
     * Time-point tags other than EventTag are dropped, and tags are also dropped while no chapter
     * is current. BIND becomes ContainerEvent and every other type becomes ContainerEventMessage;
     * the result is merged with the public intents.
     */
    private fun TimePointsObservable.getIntents(): Flow<BaseWithMarker> {
        val timePointIntents = callbackFlow { with(TimePointsProducer(this@getIntents)) { produceTimePoints() } }
            .filterIsInstance<EventTag>()
            .mapNotNull { tag ->
                currentChapter?.let {
                    if (tag.type == EventTag.Type.BIND) ContainerEvent(tag.event) else ContainerEventMessage(tag.event)
                }
            }
        return listOf(timePointIntents, intents).merge()
    }

    /**
     * The new item's tag is used as a chapter id. Changes are ignored before the first chapter,
     * and when the tag matches no chapter of the manifest.
     */
    private suspend fun handleVideoChanged(item: PlayerItem?) {
        val currentChapter = currentChapter ?: return
        val chapter = currentManifest?.findChapterById(item?.tag)
        if (chapter != null) {
            intents.emit(ChapterTransitionAction(currentChapter, chapter))
        }
    }

    /**
     * Reports the end of the queue as a state for the chapter current at that moment.
     */
    private suspend fun handleVideoInQueueEnd() {
        val currentChapter = currentChapter ?: return
        intents.emit(ChapterState(currentChapter))
    }

    /**
     * Compares by reference, so each new History instance is reported even if it is equal to the
     * last one, while a repeated instance is not.
     */
    private fun notifyIfWalkthroughHistoryChanged(history: History?) {
        if (history != null && history !== lastHistory) {
            lastHistory = history
            historyChangeObserver.onHistoryChange(history)
        }
    }

    private fun updatePlaybackState(state: PlaybackStateListener.PlaybackState) {
        eventController.onPlaybackState(chapterPlayer.currentTimePosition, state)
    }

    companion object {
        /**
         * Default for timeMarginSeekToEvent, and a mutable starting value for each player.
         */
        private const val DEFAULT_TIME_MARGIN = 750
    }
}
