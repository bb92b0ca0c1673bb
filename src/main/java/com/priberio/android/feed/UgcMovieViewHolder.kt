/*
 * Shows one movie page of the feed and, while attached, connects it to the shared interactive
 * player. bind fills the page from a UgcMovieViewModel and starts the like and follow status flows
 * in bindJobs. attach moves the shared eventView into this page, registers every player and
 * playback listener, and starts the manifest, error and rewarded-ad flows in attachJobs; detach
 * undoes exactly those steps. reattach chains detach, player.clear and attach to restart the
 * movie, and destroy drops the bound movie. All coroutines run in lifecycleOwner's lifecycleScope,
 * so they also stop when that lifecycle ends.
 */
package com.priberio.android.feed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.api.network.body.IncrementType
import com.priberio.android.databinding.UgcFilmItemMainBinding
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.RewardedAdsViewState
import com.priberio.android.model.film.Movie
import com.priberio.android.model.likesreviews.LikeStatus
import com.priberio.android.storage.feedinfo.FeedInfoIncrement
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader
import com.priberio.mobileservices.metrics.MetricsManager
import com.priberio.player.sdk.base.InteractivePlayer
import com.priberio.player.sdk.base.listener.OnGameEndListener
import com.priberio.player.sdk.base.listener.OnInteractiveEndListener
import com.priberio.player.sdk.base.listener.OnInteractiveStartListener
import com.priberio.player.sdk.base.listener.OnOpenURIEventListener
import com.priberio.player.sdk.base.listener.OnStartListener
import com.priberio.player.sdk.base.listener.PlayPauseListener
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import com.priberio.player.sdk.player.base.listener.PlayerErrorListener
import com.priberio.player.sdk.player.base.observable.PlaybackObservable
import com.priberio.player.sdk.player.base.observable.PlayerErrorObservable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * One page of the feed: the movie's author, description, likes, comments and sharing over the
 * feed's shared player. Only the attached page drives the player; the others show their cover.
 */
class UgcMovieViewHolder(
    view: ViewGroup,
    private val imageLoader: ImageLoader,
    private val player: InteractivePlayer,
    private val eventView: View,
    private val playbackObservable: PlaybackObservable,
    private val playerErrorObservable: PlayerErrorObservable?,
    private val lifecycleOwner: LifecycleOwner,
    private val metricsManager: MetricsManager,
    private val onAuthorClick: (String) -> Unit,
    private val onLikeClick: () -> Unit,
    private val onSubscriptionClick: (String) -> Unit,
    private val onSharingClick: (Movie) -> Unit,
    private val onCommentsClick: (String) -> Unit,
    private val onHashtagClick: (String) -> Unit,
    private val onOpenURI: (String) -> Unit,
    isClickable: Boolean,
    private val adsHelper: AdsHelper,
) : RecyclerView.ViewHolder(view) {

    private val binding = UgcFilmItemMainBinding.bind(view)
    private val descriptionHandler = DescriptionHandler(binding.description, onHashtagClick)

    /**
     * The view model of the bound movie, or null before the first bind.
     */
    var boundViewModel: UgcMovieViewModel? = null
        private set

    /**
     * Null before the first bind and again after destroy, which is when the author, comment and
     * share taps do nothing.
     */
    val boundMovie: Movie?
        get() = boundViewModel?.movie

    /**
     * True while this page drives the player.
     */
    var isAttached: Boolean = false
        private set

    /**
     * While false, taps on the page's buttons do nothing (e.g. while the swipe tutorial shows).
     */
    var isClickable: Boolean = isClickable

    /**
     * The setter applies the value as top padding at once; updatePadding keeps the other three
     * sides as they are.
     */
    var peripheralMarginTop: Int = 0
        set(value) {
            field = value
            itemView.updatePadding(top = value)
        }

    /**
     * Same as the top margin, but for the bottom padding only.
     */
    var peripheralMarginBottom: Int = 0
        set(value) {
            field = value
            itemView.updatePadding(bottom = value)
        }

    /**
     * Work of the bound movie (like and follow status); cancelled on the next bind.
     */
    private var bindJobs: List<Job> = emptyList()

    /**
     * Work of the attached page (loading the manifest, ads state); cancelled on detach.
     */
    private var attachJobs: List<Job> = emptyList()

    /**
     * Registered on firstChapterStartObservable only between attach and detach. It reports the
     * start to the bound view model before checking for an interstitial ad.
     */
    private val startListener = OnStartListener {
        logD(MovieStartLogMessage(this))
        boundViewModel?.onMovieStart()
        showInterstitialIfAvailable()
    }

    private val interactiveStartListener = OnInteractiveStartListener {
        lifecycleOwner.lifecycleScope.launch(block = InteractiveStartAdsOverlay(this))
    }

    private val interactiveEndListener = OnInteractiveEndListener {
        boundViewModel?.sendMovieAction(IncrementType.InteractionIncrement)
    }

    /**
     * Counts a finished watch and reveals the replay button; bind and reattach hide it again.
     */
    private val gameEndListener = OnGameEndListener {
        boundViewModel?.sendMovieAction(IncrementType.EndWatchingIncrement)
        binding.replay.setVisible()
    }

    private val openUriListener = OnOpenURIEventListener { uri -> onOpenURI(uri) }

    /**
     * Mirrors the player's paused state on the pause button, and togglePause reads that checked
     * state to choose between play and pause.
     */
    private val playPauseListener = PlayPauseListener { isPause -> binding.pause.isChecked = isPause }

    private val playbackStateListener = PlaybackStateListener { state ->
        logD(PlaybackStateLogMessage(this, state))
        // BUFFERING shows the spinner. READY hides the spinner and the cover so the player shows
        // through. Any other state only hides the spinner and leaves the cover as it is.
        when (state) {
            PlaybackStateListener.PlaybackState.BUFFERING -> binding.progress.setVisible()
            PlaybackStateListener.PlaybackState.READY -> {
                binding.progress.setGone()
                binding.coverPlaceholder.setGone()
            }
            else -> binding.progress.setGone()
        }
    }

    private val playerErrorListener = PlayerErrorListener { showError() }

    init {
        // isClickable and boundMovie are read at tap time, so a later change to either applies
        // without rebinding. A null author or id means the callback is not called.
        binding.authorAvatar.setOnClick { if (this@UgcMovieViewHolder.isClickable) boundMovie?.author?.id?.let(onAuthorClick) }
        binding.authorName.setOnClick { if (this@UgcMovieViewHolder.isClickable) boundMovie?.author?.id?.let(onAuthorClick) }
        binding.comments.setOnClick { if (this@UgcMovieViewHolder.isClickable) boundMovie?.id?.let(onCommentsClick) }
        binding.share.setOnClick { if (this@UgcMovieViewHolder.isClickable) boundMovie?.let(onSharingClick) }
        binding.likes.setOnClick { if (this@UgcMovieViewHolder.isClickable) onLike() }
        binding.subscribe.setOnClickListener { if (this@UgcMovieViewHolder.isClickable) onSubscribe() }
        binding.clicksReceiver.setOnClick { if (this@UgcMovieViewHolder.isClickable) togglePause() }
        // The replay is counted before the restart. bindingAdapterPosition can be
        // RecyclerView.NO_POSITION (-1), but attach only logs the position, so the value doesn't
        // change what plays.
        binding.replay.setOnClick {
            boundViewModel?.sendMovieAction(IncrementType.ReplayIncrement)
            reattach(bindingAdapterPosition)
        }
        binding.restartButton.setOnClick { reattach(bindingAdapterPosition) }
        binding.watchButton.setOnClick { adsHelper.showFeedInteractiveRewardedAd() }
    }

    fun bind(viewModel: UgcMovieViewModel) {
        // Cancels the flows of the previously bound movie first, so they can't write like or
        // follow status into this recycled page.
        bindJobs.forEach { it.cancel() }
        boundViewModel = viewModel
        val movie = viewModel.movie

        // The cover is shown and any pending image requests for this view are cancelled before new
        // loads start, so an older request can't land on the new movie.
        binding.coverPlaceholder.setVisible()
        imageLoader.cancel(binding.coverPlaceholder)
        movie.cover?.let { imageLoader.load(binding.coverPlaceholder, it) }
        binding.authorName.text = movie.author?.login.orEmpty()
        imageLoader.cancel(binding.authorAvatar)
        imageLoader.loadRounded(binding.authorAvatar, movie.author?.avatarUri)
        descriptionHandler.update(movie)
        // These counts are provisional: the like status flow started below overwrites likesCount
        // as soon as it emits.
        binding.likesCount.text = movie.likesCount.toString()
        binding.commentsCount.text = movie.reviewsCount.toString()
        binding.sharesCount.text = movie.sharesCount.toString()
        binding.subscribe.visibility =
            if (viewModel.isNeedShowSubscribeButton) View.VISIBLE else View.GONE
        // Resets overlays left over from the previous movie on this page: replay, error, ad lock
        // and report confirmation.
        binding.replay.setGone()
        binding.errorContainer.setGone()
        binding.adLockedOverlay.setGone()
        binding.reportSent.setGone()

        val scope = lifecycleOwner.lifecycleScope
        bindJobs = listOf(
            viewModel.likeStatus()
                .onEach(::showLikeStatus)
                .catch(ObserveLikeStatusErrorHandler())
                .launchIn(scope),
            viewModel.subStatus()
                .onEach(::showFollowStatus)
                .catch(ObserveFollowStatusErrorHandler())
                .launchIn(scope),
        )
        viewModel.reportSent.observe(lifecycleOwner) { event ->
            if (boundViewModel === viewModel && event.contentIfNotHandled == true) {
                binding.reportSent.setVisible()
            }
        }
    }

    /**
     * Makes this page drive the shared player: its interactive layer moves here and the bound
     * movie's manifest starts.
     */
    fun attach(position: Int) {
        // Does nothing before the first bind, because there is no movie to start.
        val viewModel = boundViewModel ?: return
        logD { "attach: position = $position, movie = ${viewModel.movie.id}" }
        isAttached = true

        (eventView.parent as? ViewGroup)?.removeView(eventView)
        binding.interactiveContainer.addView(
            eventView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The listeners are fields, so detach can remove exactly the instances added here.
        player.firstChapterStartObservable.addObserver(startListener)
        player.interactiveStartObservable.addObserver(interactiveStartListener)
        player.interactiveEndObservable.addObserver(interactiveEndListener)
        player.gameEndObservable.addObserver(gameEndListener)
        player.openURIEventObservable.addObserver(openUriListener)
        player.playPauseObservable.addObserver(playPauseListener)
        playbackObservable.addPlaybackStateListener(playbackStateListener)
        playerErrorObservable?.addPlayerErrorListener(playerErrorListener)

        val scope = lifecycleOwner.lifecycleScope
        // The spinner stays until the playback state becomes READY or an error hides it.
        binding.progress.setVisible()
        attachJobs = listOf(
            scope.launch {
                // first() waits for the first manifest emission. If detach cancels this job before
                // that, the player never receives this movie's manifest.
                player.run(viewModel.manifestAssets.first())
            },
            viewModel.error
                .onEach { if (it != null) showError() }
                .launchIn(scope),
            viewModel.rewardedAdsViewState
                .onEach(::onRewardedAdsViewState)
                .launchIn(scope),
        )
    }

    /**
     * Stops driving the player; the page shows its cover again.
     */
    fun detach() {
        // Returns at once when not attached, so repeated calls, or calls on a page never attached,
        // skip the teardown and adsHelper.onDetachFromMovie.
        if (!isAttached) return
        logD { "detach: movie = ${boundMovie?.id}" }
        isAttached = false
        // Attach work is cancelled before the listeners are removed, so a late manifest can't
        // start playing on a page that is leaving.
        attachJobs.forEach { it.cancel() }
        attachJobs = emptyList()

        player.firstChapterStartObservable.removeObserver(startListener)
        player.interactiveStartObservable.removeObserver(interactiveStartListener)
        player.interactiveEndObservable.removeObserver(interactiveEndListener)
        player.gameEndObservable.removeObserver(gameEndListener)
        player.openURIEventObservable.removeObserver(openUriListener)
        player.playPauseObservable.removeObserver(playPauseListener)
        playbackObservable.removePlaybackStateListener(playbackStateListener)
        playerErrorObservable?.removePlayerErrorListener(playerErrorListener)

        // With the interactive layer gone, the cover is shown again in its place.
        binding.interactiveContainer.removeView(eventView)
        binding.coverPlaceholder.setVisible()
        binding.progress.setGone()
        adsHelper.onDetachFromMovie()
    }

    /**
     * Starts the bound movie again from the beginning.
     */
    fun reattach(position: Int) {
        // After detach, the replay and error views are hidden. attach is passed as clear's
        // callback, so listeners and the manifest come back only when the player calls it.
        detach()
        binding.replay.setGone()
        binding.errorContainer.setGone()
        player.clear { attach(position) }
    }

    fun destroy() {
        // Cancels only the bind work; attach state is handled by detach.
        bindJobs.forEach { it.cancel() }
        bindJobs = emptyList()
        boundViewModel = null
    }

    /**
     * Shows or hides the overlay that locks the interaction until a rewarded ad is watched.
     */
    fun switchAdsOverlay(isLocked: Boolean) {
        // Locking also pauses the player. Unlocking alone doesn't resume it;
        // onRewardedAdsViewState calls play after unlocking.
        if (isLocked) {
            player.pause()
            binding.adLockedOverlay.setVisible()
        } else {
            binding.adLockedOverlay.setGone()
        }
    }

    private fun onRewardedAdsViewState(state: RewardedAdsViewState) {
        // Only AdRewarded is handled. In order, it clears the interaction counter, removes the
        // lock overlay and resumes playing.
        if (state == RewardedAdsViewState.AdRewarded) {
            lifecycleOwner.lifecycleScope.launch {
                boundViewModel?.clearAdsStorage(FeedInfoIncrement.MovieInteractionIncrement)
                switchAdsOverlay(false)
                player.play()
            }
        }
    }

    private fun showInterstitialIfAvailable() {
        // The view model is captured before launching, so the check and the counter reset apply to
        // the movie that started, even if the page is rebound meanwhile.
        val viewModel = boundViewModel ?: return
        lifecycleOwner.lifecycleScope.launch {
            if (viewModel.checkIsInterstitialAdAvailable()) {
                adsHelper.showFeedInterstitialAd()
                viewModel.clearAdsStorage(FeedInfoIncrement.WatchedMovieIncrement)
            }
        }
    }

    private fun togglePause() {
        // Ignored while not attached, because then the player belongs to another page. A checked
        // pause button means paused, so the tap plays.
        if (!isAttached) return
        if (binding.pause.isChecked) player.play() else player.pause()
    }

    private fun onLike() {
        // The outer callback runs even when nothing is bound. The view model's result flow then
        // updates the like button and count.
        onLikeClick()
        val viewModel = boundViewModel ?: return
        viewModel.onLikeClick()
            .onEach(::showLikeStatus)
            .catch(ObserveLikeStatusErrorHandler())
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun onSubscribe() {
        val viewModel = boundViewModel ?: return
        // The subscription callback gets the author id only when one exists; the view model's
        // subscribe call runs either way.
        viewModel.movie.author?.id?.let(onSubscriptionClick)
        viewModel.onSubscribeClick()
            .onEach(::showFollowStatus)
            .catch(ObserveFollowStatusErrorHandler())
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun showLikeStatus(status: LikeStatus) {
        // The button is checked only for LIKED; every other status unchecks it.
        binding.likes.isChecked = status.status == LikeStatus.Status.LIKED
        binding.likesCount.text = status.likesCount.toString()
    }

    private fun showFollowStatus(status: FollowStatusEnum) {
        binding.subscribe.isChecked = status == FollowStatusEnum.FOLLOWED
    }

    private fun showError() {
        // The spinner is hidden so it doesn't spin on top of the error view.
        binding.progress.setGone()
        binding.errorContainer.setVisible()
    }
}
