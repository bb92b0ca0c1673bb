/*
 * Builds holders around a PhotoView sized to the full display, and binds an item by clearing the
 * view and then handing it and the item to the caller's load function.
 */
package com.priberio.android.movieinformation.gallery

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView

internal class ImageViewHolder<T : Any> private constructor(
    private val photoView: PhotoView,
    private val loadFunc: (ImageView, T) -> Unit
) : RecyclerView.ViewHolder(photoView) {

    companion object {

        fun <T : Any> newInstance(
            context: Context,
            loadFunc: (ImageView, T) -> Unit
        ): ImageViewHolder<T> {
            val imageView = PhotoView(context)
            // A freshly constructed view has no layout params yet, so a MATCH_PARENT pair is
            // created here and then overwritten with the screen size.
            val params = imageView.layoutParams ?: createParams()
            imageView.layoutParams = configureImageViewParams(context, params)
            return ImageViewHolder(imageView, loadFunc)
        }

        private fun configureImageViewParams(
            context: Context,
            layoutParams: ViewGroup.LayoutParams
        ): ViewGroup.LayoutParams {
            val displayMetrics = context.resources.displayMetrics
            layoutParams.width = displayMetrics.widthPixels
            layoutParams.height = displayMetrics.heightPixels
            return layoutParams
        }

        private fun createParams() = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun bind(image: T) {
        // Resource 0 clears the previous image, so a recycled holder shows nothing until loadFunc
        // fills it.
        photoView.setImageResource(0)
        loadFunc(photoView, image)
    }
}
