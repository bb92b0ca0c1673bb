/*
 * Declares the surface of an interactive, chapter-based player: play and pause, seeking and
 * chapter navigation, starting from a ManifestAssets source through run, read-only playback state,
 * and one observable per listener type for subscribing to events. It also inherits the time-point
 * members of TimePointsController.
 */
package com.priberio.player.sdk.base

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
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.ui.observable.AbstractObservable
import com.priberio.player.sdk.player.base.components.TimePointsController

interface InteractivePlayer :
    TimePointsController {

    // player state
    fun play()
    fun pause()

    // player controls
    fun seek(position: Long, canSeekOverEvents: Boolean = false): Boolean
    fun chapterJump(chapterId: String)
    fun seekToChapterStart()
    fun seekToPreviousChapter()

    /**
     * The completion callback is optional and defaults to null, so callers may ignore completion.
     */
    fun clear(callback: (() -> Unit)? = null)

    val isCanSeekToEventStart: Boolean

    /**
     * Accepts any ManifestAssets, such as PreparedManifestAssets holding a ready Manifest or
     * ManifestURLAssets that fetches one by URL.
     */
    fun run(assets: ManifestAssets)

    fun seekToEventStart(): Boolean

    val currentShowingContainers: List<Container>

    /**
     * Nullable, as are currentManifest and nextChapter, so callers must handle null before use.
     */
    val currentChapter: Chapter?
    val currentChapterTime: Long
    val currentChapterLength: Long
    val currentManifest: Manifest?
    val nextChapter: Chapter?

    var isLoopEnabled: Boolean

    /** Observable fired at first chapter initialization */
    val firstChapterStartObservable: AbstractObservable<OnStartListener>

    /**
     * Each observable below is typed by its own listener interface, so subscribers register one
     * listener per kind of event.
     */
    val interactiveStartObservable: AbstractObservable<OnInteractiveStartListener>
    val interactiveEndObservable: AbstractObservable<OnInteractiveEndListener>
    val endChapterEndObservable: AbstractObservable<OnEndChapterEndListener>
    val gameEndObservable: AbstractObservable<OnGameEndListener>

    val readyObservable: AbstractObservable<OnReadyListener>
    val currentChapterUpdateObservable: AbstractObservable<OnCurrentChapterUpdateListener>
    val playPauseObservable: AbstractObservable<PlayPauseListener>
    val historyChangeObservable: AbstractObservable<OnHistoryChangeListener>
    val errorObservable: AbstractObservable<OnErrorListener>
    val eventInvocationObservable: AbstractObservable<OnEventInvocationListener>
    val openURIEventObservable: AbstractObservable<OnOpenURIEventListener>

}
