/*
 * Shows a list of cover uri strings in a RecyclerView and relays taps on them to an outer
 * listener. setCovers replaces the whole list and redraws every row. Each holder reports its
 * clicks to the adapter, which forwards the uri to onMovieGalleryItemClickListener when one is
 * set.
 */
package com.priberio.android.movieinformation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter

class MovieGalleryAdapter(
    private val imageUriFormatter: ImageUriFormatter,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<MovieGalleryViewHolder>(), OnMovieGalleryItemClickListener {
    /**
     * The adapter owns this copy, so later changes to the caller's iterable do not alter the rows.
     */
    private val covers = mutableListOf<String>()

    var onMovieGalleryItemClickListener: OnMovieGalleryItemClickListener? = null

    fun setCovers(covers: Iterable<String>?) {
        this.covers.clear()
        // A null argument leaves the list empty, so the gallery shows no items.
        covers?.let { this.covers.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MovieGalleryViewHolder, position: Int) {
        holder.bind(covers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.movie_card_view_small, parent, false)
            .let {
                MovieGalleryViewHolder(it, imageUriFormatter, imageLoader)
                    .apply { onMovieGalleryItemClickListener = this@MovieGalleryAdapter }
            }

    override fun getItemCount(): Int {
        return covers.size
    }

    override fun onMovieGalleryItemClickListener(uri: String) {
        // The click is dropped when no outer listener is set.
        onMovieGalleryItemClickListener?.onMovieGalleryItemClickListener(uri)
    }
}
