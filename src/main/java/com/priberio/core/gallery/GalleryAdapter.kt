/*
 * Feeds a list of images to a RecyclerView, creating one screen-sized photo holder per page and
 * passing each bound item to the caller's load function.
 */
package com.priberio.core.gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

internal class GalleryAdapter<T>(
  private val loadFunc: (ImageView, T) -> Unit,
  private val images: List<T>,
) : RecyclerView.Adapter<ImageViewHolder<T>>() {

  override fun onBindViewHolder(holder: ImageViewHolder<T>, position: Int) {
    // An out-of-range position skips bind, so the holder keeps whatever it showed before.
    images.getOrNull(position)?.let { holder.bind(it) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder<T> =
    ImageViewHolder.newInstance(parent.context, loadFunc)

  override fun getItemCount(): Int = images.size
}
