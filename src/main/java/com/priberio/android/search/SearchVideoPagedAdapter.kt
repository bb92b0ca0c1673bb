/*
 * Shows paged search results as a grid. Each position's item decides its view type, and the view
 * type decides which holder is created. Binding then either fills a movie cell from the item or
 * asks the ads helper to fill an ad cell. Items arrive through the PagingDataAdapter and are
 * diffed with MovieItemDiffUtil.
 */
package com.priberio.android.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.feed.MovieItemDiffUtil
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.android.profile.GridMoviesAdViewHolder
import com.priberio.android.profile.GridMoviesViewHolder
import com.priberio.android.profile.OnGridMovieItemClickListener
import com.priberio.core.extensions.FeedViewType
import com.priberio.core.images.ImageLoader

/**
 * Paged grid of the videos found by a search; external ad items get an ad cell.
 */
class SearchVideoPagedAdapter(
    val imageLoader: ImageLoader,
    val adsHelper: AdsHelper,
    private val onGridMovieItemClickListener: OnGridMovieItemClickListener
) : PagingDataAdapter<MovieItem, RecyclerView.ViewHolder>(MovieItemDiffUtil()) {

    /**
     * A null item, as for a placeholder not yet loaded, counts as a movie cell.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.movie?.type == Movie.Type.EXTERNAL_AD) FeedViewType.ExternalAd.intType
        else FeedViewType.MovieItem.intType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Movie cells are bound with an item that may be null, and ad cells ignore the item.
        when (holder) {
            is GridMoviesViewHolder -> holder.bind(getItem(position))
            is GridMoviesAdViewHolder -> holder.bind { adsHelper.loadSearchNativeAd(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FeedViewType.ExternalAd.intType) {
            GridMoviesAdViewHolder.create(parent)
        } else {
            // The view is not attached here because RecyclerView adds it itself; parent only
            // supplies the layout params.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.grid_movie_item, parent, false)
            GridMoviesViewHolder(itemView, imageLoader, onGridMovieItemClickListener)
        }
}
