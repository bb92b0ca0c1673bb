/*
 * Feeds paged MovieItem data into a RecyclerView. It creates a footer holder when an item has no
 * movie, an ad holder for external-ad movies, and a player-backed movie holder otherwise. Every
 * movie holder it creates is kept in a list, so margin changes, clickability changes and
 * attach/detach passes reach all of them, not only those on screen. onViewAttached records the
 * current position and walks that list, attaching the holder bound there and detaching any other
 * attached holder; binding the current position later re-runs this. release detaches and destroys
 * every kept holder and empties the list.
 */
package com.priberio.android.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.core.extensions.FeedViewType
import com.priberio.core.extensions.logD
import com.priberio.core.images.ImageLoader
import com.priberio.mobileservices.metrics.MetricsManager
import com.priberio.player.sdk.base.InteractivePlayer
import com.priberio.player.sdk.player.base.observable.PlaybackObservable
import com.priberio.player.sdk.player.base.observable.PlayerErrorObservable

class UGCMovieListAdapter(
    private val ugcMovieViewModel: CompositeUgcMovieViewModel,
    private val player: InteractivePlayer,
    private val eventView: View,
    private val playbackObservable: PlaybackObservable,
    private val playerErrorObservable: PlayerErrorObservable?,
    private val lifecycleOwner: LifecycleOwner,
    private val onAuthorClick: (String) -> Unit,
    private val onLikeClick: () -> Unit,
    private val onSubscriptionClick: (String) -> Unit,
    private val onSharingClick: (Movie) -> Unit,
    private val onCommentsClick: (String) -> Unit,
    private val onHashtagClick: (String) -> Unit,
    private val onOpenURI: (String) -> Unit,
    private val imageLoader: ImageLoader,
    private val metricsManager: MetricsManager,
    private val adsHelper: AdsHelper,
) : PagingDataAdapter<MovieItem, RecyclerView.ViewHolder>(MovieItemDiffUtil()),
    ContentUI {

    /**
     * Position last passed to onViewAttached. It starts at 0, so binding the first item attaches
     * it before any explicit call.
     */
    private var currentPosition: Int = 0

    override var peripheralMarginBottom = 0
        set(value) {
            // Equal values return early, so an unchanged margin does not touch every holder.
            if (field == value) return
            field = value
            viewHoldersList.forEach { it.peripheralMarginBottom = value }
        }
    override var peripheralMarginTop = 0
        set(value) {
            if (field == value) return
            field = value
            viewHoldersList.forEach { it.peripheralMarginTop = value }
        }
    /**
     * Every movie holder from onCreateViewHolder, whether bound or recycled; footer and ad holders
     * are never added. Entries leave only through release.
     */
    private var viewHoldersList: ArrayList<UgcMovieViewHolder> = arrayListOf()

    /**
     * Last holder matched at the attached position; detaching that holder does not clear this.
     */
    private var currentAttachedViewHolder: UgcMovieViewHolder? = null

    var areClicksEnabled = true
        set(value) {
            if (field == value) return
            field = value
            // Pushed only to existing holders; new holders receive the value through the
            // constructor.
            viewHoldersList.forEach { it.isClickable = field }
        }

    override fun getItemViewType(position: Int): Int =
        when {
            // A null item or one without a movie becomes the footer type.
            getItem(position)?.movie == null -> {
                FeedViewType.Footer.intType
            }

            getItem(position)?.movie?.type == Movie.Type.EXTERNAL_AD -> {
                FeedViewType.ExternalAd.intType
            }

            else -> {
                FeedViewType.MovieItem.intType
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UgcMovieViewHolder -> {
                getItem(position)?.let { item ->
                    val movie = item.movie ?: return
                    holder.bind(ugcMovieViewModel.createProjection(movie))
                }
            }
            is UgcFeedAdViewHolder -> {
                // The ad row's bottom margin is the shared margin plus a fixed 20, e.g. 40 becomes
                // 60. Returning here means ad positions never trigger an attach.
                holder.bind(peripheralMarginBottom + 20)
                return
            }
        }
        // Covers a holder bound after onViewAttached already ran for this position, attaching it
        // without forcing a reattach; footer holders also reach this check.
        if (currentPosition == position) {
            this@UGCMovieListAdapter.onViewAttached(
                position = position,
                forceReattach = false,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FeedViewType.Footer.intType) {
            return UgcFeedFooterViewHolder.create(parent)
        }
        if (viewType == FeedViewType.ExternalAd.intType) {
            return UgcFeedAdViewHolder.create(parent, adsHelper)
        }
        return UgcMovieViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ugc_film_item_main, parent, false) as ViewGroup,
            imageLoader,
            player,
            eventView,
            playbackObservable,
            playerErrorObservable,
            lifecycleOwner,
            metricsManager,
            onAuthorClick,
            onLikeClick,
            onSubscriptionClick,
            onSharingClick,
            onCommentsClick,
            onHashtagClick,
            onOpenURI,
            areClicksEnabled,
            adsHelper,
        ).also {
            // Copies the current margins, since the setters only update holders already in the
            // list.
            it.peripheralMarginBottom = peripheralMarginBottom
            it.peripheralMarginTop = peripheralMarginTop
            viewHoldersList.add(it)
        }
    }

    /**
     * Returns the previous and current items; any exception from getItem(position) yields null to
     * null.
     */
    fun onViewAttached(position: Int, forceReattach: Boolean): Pair<MovieItem?, MovieItem?> {
        this.currentPosition = position
        logD { "onViewAttached: position = $position, forceReattach = $forceReattach" }
        viewHoldersList.forEach {
            this@UGCMovieListAdapter.onViewAttached(
                position = position,
                forceReattach = forceReattach,
                holder = it,
            )
        }
        return try {
            // For the first item, position - 1 is -1, and getItemOrNull turns an
            // IndexOutOfBoundsException into null for the previous item.
            getItemOrNull(position - 1) to getItem(position)
        } catch (e: Exception) {
            null to null
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only movie holders get detached here; other holders receive just the default handling.
        when (holder) {
            is UgcMovieViewHolder -> {
                holder.detach()
            }
        }
    }

    fun release() {
        // Each holder is detached before it is destroyed; clearing the list afterwards stops later
        // margin, click or attach calls from reaching destroyed holders.
        viewHoldersList.forEach {
            it.detach()
            it.destroy()
        }
        viewHoldersList.clear()
    }

    private fun getItemOrNull(position: Int) =
        try {
            getItem(position)
        } catch (e: IndexOutOfBoundsException) {
            null
        }

    private fun onViewAttached(
        position: Int,
        forceReattach: Boolean,
        holder: UgcMovieViewHolder,
    ) {
        when {
            // Example: attaching position 3 when the holder bound to 3 is already attached does
            // nothing unless forceReattach is true, in which case it reattaches.
            holder.bindingAdapterPosition == position -> {
                this.currentAttachedViewHolder = holder
                if (holder.isAttached) {
                    if (forceReattach) holder.reattach(position)
                } else {
                    holder.attach(position)
                }
            }
            // Attached holders at other positions are detached; unattached ones are left alone.
            holder.bindingAdapterPosition != position && holder.isAttached -> {
                holder.detach()
            }
        }
    }
}
