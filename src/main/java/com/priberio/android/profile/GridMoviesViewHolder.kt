/*
 * Binds a MovieItem into a grid cell: cover, view count, interactive badge, author avatar and
 * name, description and hashtags. Listeners are set once in init and read the model field at click
 * time, so a recycled holder acts on the item last passed to bind. Each bind cancels pending image
 * loads before starting new ones, and the gradients appear only through the cover load's success
 * callback.
 */
package com.priberio.android.profile

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.extensions.formatHashtags
import com.priberio.android.model.film.MovieItem
import com.priberio.core.extensions.getFormattedNumber
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader
import com.priberio.metrics.PriberioMetrics

class GridMoviesViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    onGridMovieItemClickListener: OnGridMovieItemClickListener? = null,
    onProjectItemLongClickListener: OnProfileMovieLongClickListener? = null,
    isShowHashtags: Boolean = true
) : RecyclerView.ViewHolder(view) {
    private val image = view.findViewById<ImageView>(R.id.bannerImage)
    private val description = view.findViewById<TextView>(R.id.description)
    private val hashtags = view.findViewById<TextView>(R.id.hashtags)
    private val authorAvatar = view.findViewById<ImageView>(R.id.authorAvatar)
    private val authorName = view.findViewById<TextView>(R.id.authorName)
    private val views = view.findViewById<TextView>(R.id.views)
    private val bottomGradient = view.findViewById<View>(R.id.bottomGradient)
    private val topGradient = view.findViewById<View>(R.id.topGradient)
    private val isInteractiveIcon = view.findViewById<View>(R.id.isInteractiveIcon)
    /**
     * Null before the first bind or after bind(null). A tap then logs a null id and calls no
     * listener, and a long press does nothing.
     */
    private var model: MovieItem? = null

    init {
        if (onProjectItemLongClickListener != null) {
            // Long click asks to remove the movie
            image.setOnLongClickListener {
                // Fires only with a non-null movie id. Returning true consumes the long press.
                model?.movie?.id?.let(
                    onProjectItemLongClickListener::onProfileMovieRemoveClick
                )
                true
            }
        }
        image.setOnClickListener {
            PriberioMetrics.from(itemView.context)
                ?.logButtonEvent(
                    itemView.context.getString(R.string.profile_project_click),
                    model?.movie?.id
                )
            model?.let { profileItem -> onGridMovieItemClickListener?.onProfileMovieClick(profileItem) }
        }
        // bind never changes hashtag visibility, so hiding it here lasts for the holder's
        // lifetime.
        if (!isShowHashtags) {
            hashtags.setGone()
        }
    }

    fun bind(movieItem: MovieItem?) {
        this.model = movieItem
        val movie = movieItem?.movie

        // Gradients are hidden on every bind and shown again only by onSuccessCallback after a
        // cover loads.
        topGradient.setGone()
        bottomGradient.setGone()
        views.bringToFront()
        views.text = movie?.watchCount?.getFormattedNumber()
        imageLoader.cancel(image)
        image.setImageDrawable(placeholderDrawable)
        // With no cover link, no load starts and the placeholder colour stays. Otherwise the
        // loader gets two attempts with the same placeholder as fallback.
        movie?.cover?.let { link ->
            imageLoader.load(
                imageView = image,
                uri = link,
                attempts = 2,
                onSuccess = onSuccessCallback,
                onFailure = onFailureCallback,
                fallback = placeholderDrawable,
                placeholder = placeholderDrawable
            )
        }

        if (movie?.isInteractive == true) {
            isInteractiveIcon.setVisible()
        } else {
            isInteractiveIcon.setGone()
        }

        imageLoader.cancel(authorAvatar)
        val avatarUri = movie?.author?.avatarUri
        // Called even with a null avatarUri; the user drawable serves as both placeholder and
        // fallback.
        imageLoader.loadRounded(
            imageView = authorAvatar,
            uri = avatarUri,
            placeholder = R.drawable.user,
            fallback = R.drawable.user
        )
        val authorLogin = movie?.author?.login
        authorName.text = authorLogin
        description.text = movie?.description
        hashtags.text = movie?.keywords?.formatHashtags()
    }

    private val onSuccessCallback: (ImageView, String) -> Unit = { _, _ ->
        topGradient.setVisible()
        bottomGradient.setVisible()
    }
    private val onFailureCallback: (ImageView, String, Throwable) -> Unit = { _, _, _ ->
        topGradient.setGone()
        bottomGradient.setGone()
    }

    /**
     * Initialised during construction, before any bind can run. This single ColorDrawable is
     * reused for every cover this holder shows.
     */
    private val placeholderDrawable = ColorDrawable(
        view.context.resources.getColor(
            R.color.loading_cover,
            null
        )
    )
}
