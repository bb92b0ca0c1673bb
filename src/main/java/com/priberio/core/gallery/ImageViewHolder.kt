/*
 * Wraps a zoomable PhotoView as a RecyclerView holder sized to the full display. newInstance
 * builds the view and its layout params, and bind resets the view before passing it and the item
 * to the shared load function.
 */
package com.priberio.core.gallery

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView

internal class ImageViewHolder<T> private constructor(
  private val photoView: PhotoView,
  private val loadFunc: (ImageView, T) -> Unit,
) : RecyclerView.ViewHolder(photoView) {
  fun bind(image: T) {
    // clear the image left over from a recycled view
    photoView.setImageResource(0)

    loadFunc(photoView, image)
  }

  companion object {
    private fun configureImageViewParams(context: Context, layoutParams: ViewGroup.LayoutParams) =
      layoutParams.apply {
        // Uses the current display metrics, so each page is exactly one screen, e.g. 1080x2400
        // pixels on a 1080x2400 display.
        context.resources.displayMetrics.let { displayMetrics ->
          width = displayMetrics.widthPixels
          height = displayMetrics.heightPixels
        }
      }

    fun <T> newInstance(context: Context, loadFunc: (ImageView, T) -> Unit): ImageViewHolder<T> =
      ImageViewHolder(PhotoView(context).apply {
        // A newly constructed view has no layout params yet, so MATCH_PARENT params are created
        // and then overwritten with the display's pixel size.
        layoutParams = configureImageViewParams(context, layoutParams ?: createParams())
      }, loadFunc)

    private fun createParams() = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
  }
}
