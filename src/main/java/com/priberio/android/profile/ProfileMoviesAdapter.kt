/*
 * Feeds paged MovieItem data into a RecyclerView grid on a profile screen, using two holder types.
 * getItemViewType marks items whose movie type is EXTERNAL_AD, onCreateViewHolder turns that code
 * into an ad holder or a movie holder, and onBindViewHolder either binds the movie data or starts
 * an ad load chosen by profileType. MovieItemDiffUtil decides which paged items changed.
 */
package com.priberio.android.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.feed.MovieItemDiffUtil
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.core.extensions.FeedViewType
import com.priberio.core.extensions.ProfileType
import com.priberio.core.images.ImageLoader

class ProfileMoviesAdapter(
    val context: Context,
    val imageLoader: ImageLoader,
    val adsHelper: AdsHelper,
    val profileType: ProfileType,
    private val onGridMovieItemClickListener: OnGridMovieItemClickListener? = null,
    private val onProfileMovieLongClickListener: OnProfileMovieLongClickListener? = null,
) : PagingDataAdapter<MovieItem, RecyclerView.ViewHolder>(MovieItemDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // A null item, such as an unloaded paging placeholder, gives a null type and so falls to
        // the movie view type.
        val type = getItem(position)?.movie?.type
        return if (type == Movie.Type.EXTERNAL_AD)
            FeedViewType.ExternalAd.intType
        else
            FeedViewType.MovieItem.intType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GridMoviesViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is GridMoviesAdViewHolder) {
            // The ad source depends on profileType: channel and own-profile screens load different
            // native ads, and every other profile type leaves the ad holder without a load.
            holder.bind {
                when (profileType) {
                    ProfileType.TypeChannel -> adsHelper.loadChannelNativeAd(it)
                    ProfileType.TypeMyProfile -> adsHelper.loadProfileNativeAd(it)
                    else -> {}
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.grid_movie_item, parent, false)
        return when (viewType) {
            FeedViewType.ExternalAd.intType -> GridMoviesAdViewHolder.create(parent)
            else -> GridMoviesViewHolder(view, imageLoader, onGridMovieItemClickListener, onProfileMovieLongClickListener, false)
        }
    }
}
