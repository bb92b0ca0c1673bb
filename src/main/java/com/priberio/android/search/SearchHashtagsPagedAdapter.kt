/*
 * Shows paged movie items in a grid, mixing movie cells with native ad cells. The view type chosen
 * for each item decides which holder is created, and binding either fills a movie cell or asks
 * AdsHelper to load a search ad.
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

class SearchHashtagsPagedAdapter(
    val imageLoader: ImageLoader,
    val adsHelper: AdsHelper,
    private val onGridMovieItemClickListener: OnGridMovieItemClickListener
) :
    PagingDataAdapter<MovieItem, RecyclerView.ViewHolder>(MovieItemDiffUtil()) {

    /**
     * Placeholders, items without a movie or type, and every non-ad type all fall back to the
     * movie cell type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.movie?.type?.let {
        when (it) {
            Movie.Type.EXTERNAL_AD -> FeedViewType.ExternalAd.intType
            else -> FeedViewType.MovieItem.intType
        }
    } ?: FeedViewType.MovieItem.intType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GridMoviesViewHolder) {
            // getItem may return null for a placeholder not yet loaded, which is passed on
            // unchanged.
            holder.bind(getItem(position))
        } else if (holder is GridMoviesAdViewHolder) {
            // The holder's callback argument is forwarded to adsHelper to load the search native
            // ad.
            holder.bind {
                adsHelper.loadSearchNativeAd(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FeedViewType.ExternalAd.intType) {
            GridMoviesAdViewHolder.create(parent)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.grid_movie_item, parent, false)
            GridMoviesViewHolder(itemView, imageLoader, onGridMovieItemClickListener)
        }
    }
}
