/*
 * Feeds a list of images to a RecyclerView, giving each new holder the shared load function and
 * binding each position's item to its holder.
 */
package com.priberio.android.movieinformation.gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

internal class GalleryAdapter<T : Any>(
    private val loadFunc: (ImageView, T) -> Unit,
    private val images: List<T>
) : RecyclerView.Adapter<ImageViewHolder<T>>() {

    override fun onBindViewHolder(holder: ImageViewHolder<T>, position: Int) {
        // An out-of-range position leaves the holder unbound rather than throwing.
        images.getOrNull(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder<T> {
        return ImageViewHolder.newInstance(parent.context, loadFunc)
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
