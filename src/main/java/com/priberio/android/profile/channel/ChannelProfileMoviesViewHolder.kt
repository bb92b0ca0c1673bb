/*
 * Binds one movie tile in a grid: it loads the cover through ImageLoader, shows the formatted
 * watch count, and passes image clicks to an optional listener along with the item last bound. The
 * gradient overlays are hidden on every bind and shown again only when the load reports success.
 * This keeps a recycled holder from showing its previous item's gradients.
 */
package com.priberio.android.profile.channel

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.model.film.MovieItem
import com.priberio.android.profile.OnGridMovieItemClickListener
import com.priberio.core.extensions.getFormattedNumber
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader

class ChannelProfileMoviesViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    private val onGridMovieItemClickListener: OnGridMovieItemClickListener? = null
) : RecyclerView.ViewHolder(view) {
    private val image: ImageView = view.findViewById(R.id.bannerImage)
    private val views: TextView = view.findViewById(R.id.views)
    private val bottomGradient: View = view.findViewById(R.id.bottomGradient)
    private val topGradient: View = view.findViewById(R.id.topGradient)

    /**
     * These callbacks are created once per holder, so every load passes the same lambda instances.
     */
    private val onSuccessCallback: (ImageView, String) -> Unit = { _, _ ->
        topGradient.setVisible()
        bottomGradient.setVisible()
    }

    private val onFailureCallback: (ImageView, String, Throwable?) -> Unit = { _, _, _ ->
        topGradient.setGone()
        bottomGradient.setGone()
    }

    private val placeholderDrawable =
        ColorDrawable(view.context.resources.getColor(R.color.loading_cover, null))

    private var model: MovieItem? = null

    /**
     * The click listener is set once and reads model at click time, so it reports the latest bind
     * and does nothing when null was bound.
     */
    init {
        image.setOnClick {
            model?.let {
                onGridMovieItemClickListener?.onProfileMovieClick(it)
            }
        }
    }

    fun bind(movieItem: MovieItem?) {
        model = movieItem
        val movie = movieItem?.movie
        topGradient.setGone()
        bottomGradient.setGone()
        // When the movie or its cover is null, the placeholder is set directly and the gradients
        // stay hidden.
        movie?.cover?.let {
            imageLoader.load(
                image, it, 2,
                onSuccess = onSuccessCallback,
                onFailure = onFailureCallback,
                placeholder = placeholderDrawable,
                fallback = placeholderDrawable
            )
        } ?: image.setImageDrawable(placeholderDrawable)
        // When the movie or its watch count is null, the text is set to null and the view shows
        // nothing.
        views.text = movie?.watchCount?.getFormattedNumber()
    }
}
