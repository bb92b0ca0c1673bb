/*
 * Displays one gallery cover and reports its uri when the image is tapped. bind stores the uri,
 * stops any load still pending for this recycled ImageView, clears the image and starts loading
 * the formatted uri.
 */
package com.priberio.android.movieinformation

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter

class MovieGalleryViewHolder(
    view: View,
    private val imageUriFormatter: ImageUriFormatter,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private val cover: ImageView = view.findViewById(R.id.film_image)

    private var uri: String? = null

    var onMovieGalleryItemClickListener: OnMovieGalleryItemClickListener? = null

    init {
        cover.setOnClickListener(this)
    }

    fun bind(uri: String) {
        this.uri = uri
        // Cancelling and then clearing keeps an image still loading for the previous position from
        // appearing in this reused row.
        imageLoader.cancel(cover)
        cover.setImageResource(0)
        imageLoader.load(cover, imageUriFormatter.format(uri, 2), 0)
    }

    override fun onClick(v: View?) {
        onMovieGalleryItemClickListener?.let {
            // A local copy lets the null check smart-cast the mutable property. Taps before the
            // first bind are ignored.
            val uri = this.uri
            if (uri != null) {
                it.onMovieGalleryItemClickListener(uri)
            }
        }
    }
}
