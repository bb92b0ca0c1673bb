/*
 * Plays a queue of PlayerItems through one ExoPlayer whose single ConcatenatingMediaSource is
 * edited in place, and exposes playback, queue, track-language, subtitle and time-point controls
 * with listener registration. Items enter through setCurrent or setNext and then loadItem, which
 * picks a variant URL, hands it to the VideoCacheProvider with a MediaSourceCreator, and appends
 * the resulting source on the handler; createMediaSource picks HLS or progressive playback from
 * the URL extension. Player events arrive through PlayerEventDispatcher, which calls the notify
 * methods that fan out to the listener lists. Time points become PlayerMessages keyed by tag;
 * while the player is idle or ended they wait in pendingTimePoints and are scheduled on a later
 * playback-state change. Audio, subtitle language and subtitle visibility changes go to the track
 * selector or subtitle view and are announced through the ListenerDispatcher.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.priberio.player.sdk.AvailableMediaOptionsNotifier
import com.priberio.player.sdk.ListenerDispatcher
import com.priberio.player.sdk.MediaSourceCreator
import com.priberio.player.sdk.NotifyTimePointLog
import com.priberio.player.sdk.PlayerEventDispatcher
import com.priberio.player.sdk.VideoCacheProvider
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.Destroyable
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.MediaOptionsController
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.MediaOptionsObservable
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableSubtitlesChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnSubtitlesChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnSubtitlesEnabledChangeListener
import com.priberio.player.sdk.player.base.components.PlaybackController
import com.priberio.player.sdk.player.base.components.PlayerErrorController
import com.priberio.player.sdk.player.base.components.TimePointsController
import com.priberio.player.sdk.player.base.components.VideoController
import com.priberio.player.sdk.player.base.listener.OnTimePointListener
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import com.priberio.player.sdk.player.base.listener.PlayerErrorListener
import com.priberio.player.sdk.player.base.listener.PreferredVideoTypeChangedListener
import com.priberio.player.sdk.player.base.listener.VideoChangedListener
import com.priberio.player.sdk.player.base.listener.VideoInQueueEndedListener
import com.priberio.player.sdk.player.base.model.Last
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.model.PlayerItemVariant
import com.priberio.player.sdk.player.base.model.Playlist
import com.priberio.player.sdk.player.base.model.getVariant
import com.priberio.player.sdk.utils.logD
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import kotlin.math.min
import okhttp3.internal.toImmutableList

/**
 * The handler runs the queue-edit callbacks and the post-append playback check, a null cache means
 * no caching layer over the default data source, and isLocalVideoContent picks the shorter
 * buffering set in createPlayer.
 */
class ExoPlayerComponent(
    val context: Context,
    private val videoCacheProvider: VideoCacheProvider,
    private val subtitlesView: SubtitleView,
    cache: Cache?,
    private val handler: Handler = Handler(Looper.getMainLooper()),
    private val isLocalVideoContent: Boolean = false,
    private val mediaOptionsControllerObservable: ListenerDispatcher = ListenerDispatcher()
) : TimePointsController,
    PlaybackController,
    MediaOptionsController,
    MediaOptionsObservable,
    VideoController,
    PlayerErrorController,
    Destroyable {

    /**
     * A time point asked for while the player was idle or ended, held until flushPendingTimePoints
     * replays it through addTimePoint.
     */
    inner class TimePointEntry(
        val time: Long,
        val tag: Any
    )

    private val pendingItems = LinkedList<Any>()
    /**
     * Filled only by addTimePoint while inactive, and always touched under its own monitor there
     * and in flushPendingTimePoints.
     */
    private val pendingTimePoints = ArrayList<TimePointEntry>()
    /**
     * The one source given to the player in attachPlayer; loadItem appends to it and clear and
     * clearNext remove from it, so its indices match the player's media item indices, which next
     * and clearNext rely on.
     */
    private val mediaSource = ConcatenatingMediaSource()
    /**
     * Tag to scheduled message; addTimePoint removes before scheduling, so each tag has at most
     * one entry, and a delivered message only notifies listeners while its tag is still here.
     */
    private val messages = HashMap<Any, PlayerMessage>()
    /**
     * Iterated through an immutable copy at delivery and cancel, so a listener may add or remove
     * listeners from inside its callback.
     */
    internal val timePointListeners = ArrayList<OnTimePointListener>()
    private val playbackListeners = ArrayList<PlaybackStateListener>()
    private val playerErrorListeners = ArrayList<PlayerErrorListener>()
    private val videoChangedListeners = ArrayList<VideoChangedListener>()
    private val videoInQueueEndedListeners = ArrayList<VideoInQueueEndedListener>()
    private val preferredVideoTypeChangeListener = ArrayList<PreferredVideoTypeChangedListener>()
    /**
     * MP4 makes loadItem pick the Last variant; any other type picks Playlist.
     */
    private var currentPreferredVideoType: PlayerItemVariant.Type = PlayerItemVariant.Type.MP4
    /**
     * Only records the last value given to the setter; the track selector gets no language
     * preference until the setter runs.
     */
    private var currentAudio: Locale = Locale.getDefault()
    private var currentSubtitles: Locale = Locale.getDefault()

    init {
        logD { "init" }
    }

    /**
     * Text tracks are not selected through their autoselect flag, so subtitles are not picked
     * automatically; the audio and subtitles setters later add language preferences to these same
     * parameters.
     */
    private val trackSelector: DefaultTrackSelector =
        DefaultTrackSelector(context).apply {
            parameters =
                this.buildUponParameters()
                    .setDisabledTextTrackSelectionFlags(C.SELECTION_FLAG_AUTOSELECT)
                    .build()
        }
    /**
     * Properties initialize top-down, so trackSelector must be declared above this line or
     * createPlayer would receive null.
     */
    val exoPlayer: ExoPlayer = createPlayer(context, trackSelector)
    /**
     * Must be ready before any createMediaSource call, which happens only after loadItem, so
     * initializing it after the player is enough.
     */
    private val dataSourceFactory: DataSource.Factory = createDataSourceFactory(cache)
    /**
     * Takes the notify methods by reference, so events always reach whatever is in the listener
     * lists at the time of the event.
     */
    private val listener = PlayerEventDispatcher(
        exoPlayer,
        ::notifyPlaybackState,
        ::notifyVideoChanged,
        ::notifyVideoInQueueEnded,
        ::notifyPlayerError
    )

    /**
     * The built-in listeners are added before any caller can register, so they run first for each
     * event; the listener must exist before attachPlayer adds it to the player.
     */
    init {
        // Prepare event listeners
        videoChangedListeners.add(createVideoChangedListener())
        playbackListeners.add(createPlaybackStateListener())
        // Prepare player
        attachPlayer(exoPlayer)
        (this as MediaOptionsController).isSubtitlesEnabled = false
        // Registered on both the playback-state and video-changed lists, so it receives every
        // event fanned out by notifyPlaybackState and notifyVideoChanged.
        AvailableMediaOptionsNotifier(this, mediaOptionsControllerObservable, mediaOptionsControllerObservable).apply {
            playbackListeners.add(this)
            videoChangedListeners.add(this)
        }
    }

    /**
     * Every playback-state change tries a flush; the flush itself decides by isActive, not by the
     * state value passed in.
     */
    private fun createPlaybackStateListener() = PlaybackStateListener { state ->
        flushPendingTimePoints(state)
    }

    private fun createVideoChangedListener() = VideoChangedListener {
        clearPendingItems(it)
    }

    /**
     * True only for BUFFERING and READY; addTimePoint schedules immediately only then, because the
     * IDLE and ENDED states are treated as having no timeline to post to.
     */
    private val isActive: Boolean
        get() = when (exoPlayer.playbackState) {
            Player.STATE_ENDED, Player.STATE_IDLE -> false
            else -> true
        }

    /**
     * For local content the four values are min buffer 2000 ms, max buffer 4000 ms, 500 ms
     * buffered before starting and 1000 ms after a rebuffer; remote content keeps the library
     * defaults.
     */
    private fun createPlayer(context: Context, trackSelector: DefaultTrackSelector): ExoPlayer {
        val builder = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
        // Prepare player builder
        // local and remote players have different buffering parameters
        return if (isLocalVideoContent) {
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(2000, 4000, 500, 1000).build()

            builder.setLoadControl(loadControl).build()
        } else {
            builder.build()
        }
    }

    /**
     * With a cache, reads go through CacheDataSource and fall back to DefaultDataSource on a miss;
     * without one, DefaultDataSource reads directly.
     */
    private fun createDataSourceFactory(cache: Cache?): DataSource.Factory {
        var result: DataSource.Factory = DefaultDataSource.Factory(context)
        if (cache != null) {
            result = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(result)
        }
        return result
    }

    /**
     * The listener is added before prepare so the first state changes are dispatched; the source
     * is set only once here, and later queue changes edit it in place.
     */
    private fun attachPlayer(exoPlayer: ExoPlayer) {
        exoPlayer.addListener(listener)
        // Immediately attach the source
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
    }

    /**
     * Posting defers the check until after the current add callback has returned; the result is
     * the handler's post result, false when its looper is exiting.
     */
    private fun postCheckPlayback(): Boolean = handler.post {
        checkPlayback(this)
    }

    /**
     * ENDED with a position above zero means the player finished the last item before this append
     * arrived, so playNext moves on to the newly appended item; ENDED at position zero does not
     * advance.
     */
    private fun checkPlayback(component: ExoPlayerComponent) {
        if (component.exoPlayer.playbackState == Player.STATE_ENDED) {
            component.run {
                if (exoPlayer.currentPosition > 0) {
                    logD { "checkPlayback: Player.STATE_ENDED, position = ${exoPlayer.currentPosition}" }
                    playNext()
                }
            }
        }
    }

    /**
     * All four notify methods are called by PlayerEventDispatcher and run listeners in
     * registration order, with the built-in ones from init first.
     */
    private fun notifyPlaybackState(state: PlaybackStateListener.PlaybackState) =
        playbackListeners.forEach { it.onPlaybackState(state) }

    private fun notifyVideoChanged(playerItem: PlayerItem?) =
        videoChangedListeners.forEach { it.onVideoChanged(playerItem) }

    private fun notifyPlayerError(error: Throwable?) =
        playerErrorListeners.forEach { it.onPlayerError(error) }

    private fun notifyVideoInQueueEnded(playerItem: PlayerItem?) =
        videoInQueueEndedListeners.forEach { it.onVideoInQueueEnded(playerItem) }

    /**
     * Runs on each video change through the listener made in createVideoChangedListener; the item
     * argument does not affect what is cleared.
     */
    private fun clearPendingItems(playerItem: PlayerItem?) {
        logD { "timePoints clear" }
        pendingItems.clear()
    }

    private fun flushPendingTimePoints(state: PlaybackStateListener.PlaybackState) {
        // The unlocked check is a quick exit; addTimePoint takes the same monitor again, which is
        // reentrant, and with the player active each entry goes straight to scheduleTimePoint.
        if (isActive && pendingTimePoints.isNotEmpty()) {
            synchronized(pendingTimePoints) {
                pendingTimePoints.toImmutableList().forEach {
                    addTimePoint(it.time, it.tag)
                }
                pendingTimePoints.clear()
            }
        }
    }

    /**
     * All five media-option registrations store into the ListenerDispatcher's lists, which the
     * setters below and the notifier made in init announce to.
     */
    override fun addOnAudioChangeListener(listener: OnAudioChangeListener) {
        mediaOptionsControllerObservable.audioListeners.add(listener)
    }

    override fun addOnAvailableAudioChangeListener(listener: OnAvailableAudioChangeListener) {
        mediaOptionsControllerObservable.availableAudioListeners.add(listener)
    }

    override fun addOnAvailableSubtitlesChangeListener(listener: OnAvailableSubtitlesChangeListener) {
        mediaOptionsControllerObservable.availableSubtitlesListeners.add(listener)
    }

    override fun addOnSubtitlesChangeListener(listener: OnSubtitlesChangeListener) {
        mediaOptionsControllerObservable.subtitlesListeners.add(listener)
    }

    override fun addOnSubtitlesEnabledChangeListener(listener: OnSubtitlesEnabledChangeListener) {
        mediaOptionsControllerObservable.subtitlesEnabledListeners.add(listener)
    }

    override fun addOnTimePointListener(onTimePointListener: OnTimePointListener) {
        this.timePointListeners.add(onTimePointListener)
    }

    override fun addPlaybackStateListener(listener: PlaybackStateListener) {
        this.playbackListeners.add(listener)
    }

    override fun addPlayerErrorListener(listener: PlayerErrorListener) {
        this.playerErrorListeners.add(listener)
    }

    override fun addPreferredVideoTypeChangedListener(listener: PreferredVideoTypeChangedListener) {
        this.preferredVideoTypeChangeListener.add(listener)
    }

    override fun addVideoChangedListener(listener: VideoChangedListener) {
        this.videoChangedListeners.add(listener)
    }

    override fun addVideoInQueueEndedListener(listener: VideoInQueueEndedListener) {
        this.videoInQueueEndedListeners.add(listener)
    }

    /**
     * Language codes from the mapped tracks become Locales through the Locale(String) constructor;
     * the list is empty until tracks have been mapped.
     */
    override fun availableAudio(): List<Locale> =
        getTrackLanguages(C.TRACK_TYPE_AUDIO).map(::Locale)

    override fun availableSubtitles(): List<Locale> =
        getTrackLanguages(C.TRACK_TYPE_TEXT).map(::Locale)

    /**
     * Both branches end the same way: seeking to item 0 at position 0 and preparing leaves the
     * player ready for newly appended items; with a non-empty queue this waits on the handler
     * until removal finishes, otherwise it runs at once.
     */
    override fun clear(callback: (() -> Unit)?) {
        logD { "clear: mediaSource size = ${mediaSource.size}" }
        if (mediaSource.size > 0) {
            mediaSource.clear(handler) {
                logD { "clear: calling callback" }
                exoPlayer.seekTo(0, 0)
                exoPlayer.prepare()
                callback?.invoke()
            }
        } else {
            logD { "clear: calling callback" }
            exoPlayer.seekTo(0, 0)
            exoPlayer.prepare()
            callback?.invoke()
        }
    }

    /**
     * Removes from the next index to the end, keeping the current and earlier items; with size 3
     * and current index 0 the range is 1 to 3 exclusive, removing items 1 and 2.
     */
    override fun clearNext(callback: (() -> Unit)?) {
        logD { "clearNext" }
        if (exoPlayer.hasNextMediaItem()) {
            val size = mediaSource.size
            val nextMediaItemIndex = exoPlayer.nextMediaItemIndex
            logD { "clearNext: size = $size, nextMediaItemIndex = $nextMediaItemIndex" }
            try {
                mediaSource.removeMediaSourceRange(nextMediaItemIndex, size, handler) {
                    invokeCallback(callback)
                }
            } catch (e: Exception) {
                logD { "clearNext: error $e" }
                callback?.invoke()
            }
        } else {
            logD { "clearNext: has not next" }
            callback?.invoke()
        }
    }

    private fun invokeCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    /**
     * After release the ExoPlayer cannot be prepared again; the time-point lists and the video,
     * playback, error and queue-end listener lists are emptied.
     */
    override fun destroy() {
        logD { "destroy" }
        exoPlayer.release()
        pendingTimePoints.clear()
        pendingItems.clear()
        videoChangedListeners.clear()
        playbackListeners.clear()
        playerErrorListeners.clear()
        videoInQueueEndedListeners.clear()
    }

    /**
     * The preference uses the three-letter ISO code, so Locale("en") becomes "eng";
     * Locale.isO3Language throws for a locale with no such code; the getter returns the last value
     * set, not the track actually chosen.
     */
    override var audio: Locale
        get() = this.currentAudio
        set(value) {
            this.currentAudio = value
            trackSelector.parameters = trackSelector.buildUponParameters()
                .setPreferredAudioLanguage(value.isO3Language)
                .build()
            mediaOptionsControllerObservable.onAudioChange(value)
        }

    override val currentTimePosition: Long
        get() = exoPlayer.currentPosition

    /**
     * Null while the player has no known duration, for example before the current item's timeline
     * is available.
     */
    override val duration: Long?
        get() = exoPlayer.duration.takeIf { it != C.TIME_UNSET }

    /**
     * Reads the tag of the next item's MediaItem; no next item, an index the source does not hold
     * or a tag that is not a PlayerItem all yield null, the latter two through the caught
     * exception.
     */
    override val next: PlayerItem? get() = if (exoPlayer.hasNextMediaItem()) {
        try {
            mediaSource.getMediaSource(exoPlayer.nextMediaItemIndex)
                .mediaItem
                .localConfiguration
                ?.tag as PlayerItem?
        } catch (e: Exception) {
            logD { "getNext: error $e" }
            null
        }
    } else {
        null
    }

    /**
     * Only read by loadItem, so a change affects items loaded afterwards and not ones already in
     * the queue.
     */
    override var preferredVideoType: PlayerItemVariant.Type
        get() = this.currentPreferredVideoType
        set(value) {
            this.currentPreferredVideoType = value
            preferredVideoTypeChangeListener.forEach { it.onPreferredVideoTypeChange(value) }
        }

    override var subtitles: Locale
        get() = this.currentSubtitles
        set(value) {
            this.currentSubtitles = value
            trackSelector.parameters = trackSelector.buildUponParameters()
                .setPreferredTextLanguage(value.isO3Language)
                .build()
            mediaOptionsControllerObservable.onSubtitlesChange(value)
        }

    /**
     * The getter reads the view's visibility, so anything else that shows or hides that view
     * changes this value too.
     */
    override var isSubtitlesEnabled: Boolean
        get() = subtitlesView.isVisible
        set(value) {
            subtitlesView.isVisible = value
            mediaOptionsControllerObservable.onIsSubtitlesEnableChangeListener(value)
        }

    /**
     * play and pause only set playWhenReady; with nothing queued the flag is kept and applies once
     * an item is ready.
     */
    override fun pause() {
        logD { "pause" }
        exoPlayer.playWhenReady = false
    }

    override fun play() {
        logD { "play" }
        exoPlayer.playWhenReady = true
    }

    /**
     * On the last item this does nothing.
     */
    override fun playNext() {
        logD { "playNext" }
        if (exoPlayer.hasNextMediaItem()) {
            logD { "playNext: is has next" }
            exoPlayer.seekToNextMediaItem()
        }
    }

    /**
     * Each message is canceled while its tag is still in the map, then the map is emptied in one
     * step.
     */
    override fun removeAllTimePoints() {
        logD { "removeAllTimePoints" }
        messages.values.forEach { message -> cancelTimePointMessage(message) }
        messages.clear()
    }

    override fun removeOnAudioChangeListener(listener: OnAudioChangeListener) {
        mediaOptionsControllerObservable.audioListeners.remove(listener)
    }

    override fun removeOnAvailableAudioChangeListener(listener: OnAvailableAudioChangeListener) {
        mediaOptionsControllerObservable.availableAudioListeners.remove(listener)
    }

    override fun removeOnAvailableSubtitlesChangeListener(listener: OnAvailableSubtitlesChangeListener) {
        mediaOptionsControllerObservable.availableSubtitlesListeners.remove(listener)
    }

    override fun removeOnSubtitlesChangeListener(listener: OnSubtitlesChangeListener) {
        mediaOptionsControllerObservable.subtitlesListeners.remove(listener)
    }

    override fun removeOnSubtitlesEnabledChangeListener(listener: OnSubtitlesEnabledChangeListener) {
        mediaOptionsControllerObservable.subtitlesEnabledListeners.remove(listener)
    }

    override fun removeOnTimePointListener(onTimePointListener: OnTimePointListener) {
        this.timePointListeners.remove(onTimePointListener)
    }

    override fun removePlaybackStateListener(listener: PlaybackStateListener) {
        this.playbackListeners.remove(listener)
    }

    override fun removePlayerErrorListener(listener: PlayerErrorListener) {
        this.playerErrorListeners.remove(listener)
    }

    override fun removePreferredVideoTypeChangedListener(listener: PreferredVideoTypeChangedListener) {
        this.preferredVideoTypeChangeListener.remove(listener)
    }

    override fun removeVideoChangedListener(listener: VideoChangedListener) {
        this.videoChangedListeners.remove(listener)
    }

    override fun removeVideoInQueueEndedListener(listener: VideoInQueueEndedListener) {
        this.videoInQueueEndedListeners.remove(listener)
    }

    /**
     * Re-prepares the same queue after an error; the player keeps its current item and position.
     */
    override fun retryOnError() {
        exoPlayer.prepare()
    }

    override fun seek(position: Long): Boolean {
        logD { "seek" }
        // C.TIME_UNSET is negative, so an unknown duration becomes Long.MAX_VALUE and the position
        // is not clamped.
        val contentDuration = exoPlayer.contentDuration.takeIf { it >= 0 } ?: Long.MAX_VALUE
        // Negative positions are refused with false; others return true even when clamped, so
        // 90000 ms against a 60000 ms duration seeks to 60000 and still returns true.
        return (position >= 0)
            .also { canSeek ->
                if (canSeek) {
                    exoPlayer.seekTo(min(position, contentDuration))
                    logD { "seek: Yes, you can seek" }
                } else {
                    logD { "seek: No, you can not seek. Go away!" }
                }
            }
    }

    /**
     * Calls loadItem just as setNext does, so the item is appended to the end of the queue.
     */
    override fun setCurrent(playerItem: PlayerItem, callback: (() -> Unit)?) {
        loadItem(playerItem, callback = { callback?.invoke() })
    }

    override fun setNext(playerItem: PlayerItem, callback: (() -> Unit)?) {
        loadItem(playerItem, callback = callback)
    }

    /**
     * Loads playerItem and adds it to the current mediaSource
     */
    private fun loadItem(
        playerItem: PlayerItem,
        callback: (() -> Unit)?
    ) {
        // MP4 selects the Last variant, every other preferred type the Playlist one.
        val type = if (preferredVideoType == PlayerItemVariant.Type.MP4) Last else Playlist
        val url = playerItem.getVariant(type).url
        // Runs when the creator has built the source; after the append completes on the handler,
        // the caller's callback runs and then the posted check that resumes an ended player.
        val mediaSourceCallback: (MediaSource) -> Unit = { mediaSource ->
            logD { "addMediaSource: playerItem $playerItem" }
            this.mediaSource.addMediaSource(mediaSource, handler) {
                callback?.invoke()
                postCheckPlayback()
            }
        }

        // When mediaSourceCallback fires depends on the provider and the MediaSourceCreator.
        videoCacheProvider.provideVideo(url, MediaSourceCreator(url, this, playerItem, mediaSourceCallback))
    }

    internal fun createMediaSource(url: String, item: MediaItem): MediaSource {
        // The extension is whatever follows the last dot before any query string, compared
        // case-insensitively: "clip.M3U8" goes to HLS, and a URL without a dot gets "" and is
        // progressive.
        val ext = url.substringBefore('?').substringAfterLast('.', missingDelimiterValue = "")
        return if (ext.equals("m3u8", true) || ext.equals("m3u", true)) {
            // Both factories share dataSourceFactory, so with a cache HLS segments and progressive
            // files are read through it alike.
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(item)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(item)
        }
    }

    private fun getTrackLanguages(trackType: Int): List<String> {
        // Without mapped track info, before the first track selection, both lookups return an
        // empty list.
        val numRenderers = trackSelector.currentMappedTrackInfo?.rendererCount
            ?: return emptyList()
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
            ?: return emptyList()
        if (numRenderers == 0) {
            return emptyList()
        }
        val rendererIndices = (0 until numRenderers).filter {
            mappedTrackInfo.getRendererType(it) == trackType
        }
        // Each group gives the language of its first format, null ones dropped; two audio groups
        // both tagged "en" give ["en", "en"], so duplicates are possible.
        return rendererIndices.map { rendererIndex ->
            mappedTrackInfo.getTrackGroups(rendererIndex)
        }.filter { trackGroupArray ->
            trackGroupArray.length > 0
        }.flatMap { trackGroupArray ->
            (0 until trackGroupArray.length).mapNotNull {
                trackGroupArray[it].getFormat(0).language
            }
        }
    }

    override fun addTimePoint(time: Long, tag: Any) {
        // Removing first keeps at most one message per tag, so re-adding a tag moves its time
        // point instead of duplicating it.
        removeTimePoint(tag)
        // Shares the monitor with flushPendingTimePoints, so no entry is added while that list is
        // being copied and cleared.
        synchronized(pendingTimePoints) {
            if (isActive) {
                scheduleTimePoint(time, tag)
            } else {
                pendingTimePoints.add(TimePointEntry(time, tag))
            }
        }
    }

    private fun scheduleTimePoint(time: Long, tag: Any) {
        logD {
            "addTimePointNow: " +
                "time = $time, " +
                "currentTime = $currentTimePosition, " +
                "tag = ${tag::class.simpleName}"
        }

        // exoPlayer can't add message outside media timeline
        val timeMax = exoPlayer.duration
        // A time at or past the end moves just inside it: with a 60000 ms duration, 75000 becomes
        // 59999; listeners are still given the original time.
        val timeNow = if (timeMax != C.TIME_UNSET && time >= timeMax) {
            timeMax - 1
        } else {
            time
        }

        // The message runs on the main looper; its position is in the media item current when it
        // is sent.
        val message = exoPlayer.createMessage { messageType, payload ->
            if (messages.containsKey(tag)) { // Check if cancelTimePointMessage() was called
                logD(NotifyTimePointLog(payload, this))
                timePointListeners.toImmutableList().forEach { it.onTimePoint(time, payload) }
            }
        }.setPosition(timeNow)
            .setPayload(tag)
            .setLooper(Looper.getMainLooper())
            .send()

        // Stored after send; delivery is on the main looper, so when scheduled from the main
        // thread this store happens before the handler can run.
        messages[tag] = message
    }

    override fun removeTimePoint(tag: Any) {
        logD { "removeTimePoint: $tag" }
        // A tag with no scheduled message does nothing here.
        messages.remove(tag)?.let { cancelTimePointMessage(it) }
    }

    private fun cancelTimePointMessage(message: PlayerMessage) {
        logD { "destroyPlayerMessage: isCanceled = ${message.isCanceled}" }
        try {
            // notify listeners about cancel
            timePointListeners.toImmutableList()
                .forEach { it.onRemoveTimePoint(message.positionMs, message.payload) }
            if (!message.isCanceled) {
                // cancel message
                message.cancel()
                // Marking the message processed first lets blockUntilDelivered return instead of
                // waiting for the playback thread.
                message.markAsProcessed(true)
                message.blockUntilDelivered()
            }
        } catch (e: Exception) {
            // Exceptions from these calls are logged, not thrown, so removeAllTimePoints carries
            // on with the remaining messages.
            logD({ "destroyPlayerMessage: error, payload class = ${message.payload?.javaClass?.simpleName}" }, e)
        }
    }
}
