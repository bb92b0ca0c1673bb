/*
 * Wraps Glide requests for the app's image loading. Each load builds a request, adds placeholders,
 * error images and cropping, and attaches a listener that, on failure, posts the same load again
 * with one attempt fewer. The uri loader reports the outcome to callbacks, while the bitmap and
 * rounded loaders share the retrying helper and report nothing. cancel clears whatever request the
 * view holds.
 */
package com.priberio.android.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.priberio.core.images.ImageLoader

/**
 * [ImageLoader] on Glide. A failed load is started again until [attempts] loads have been made;
 * only the last failure reaches onFailure.
 */
class GlideImageLoader(private val context: Context) : ImageLoader {

    override fun load(
        imageView: ImageView,
        uri: String,
        attempts: Int,
        resizing: ImageLoader.Resizing,
        onSuccess: ((ImageView, String) -> Unit)?,
        onFailure: ((ImageView, String, Throwable) -> Unit)?,
        fallback: Drawable?,
        placeholder: Drawable?,
    ) {
        var request = Glide.with(imageView).load(uri)
        // Both Resizing values are covered here, so a new value must be added to this branch.
        request = when (resizing) {
            ImageLoader.Resizing.CENTER_CROP -> request.centerCrop()
            ImageLoader.Resizing.FIT_CENTER -> request.fitCenter()
        }
        request
            .placeholder(placeholder)
            .error(fallback)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // For example, with attempts 3 the failures post loads with 2 and then 1, and
                    // the third failure reaches onFailure; attempts of 1 or less fail at once.
                    if (attempts > 1) {
                        // Posted to the view's queue, so the new request starts after this failed
                        // one has finished its callback.
                        imageView.post {
                            load(imageView, uri, attempts - 1, resizing, onSuccess, onFailure, fallback, placeholder)
                        }
                        // True tells Glide the failure is handled, so the fallback image is not
                        // shown between attempts.
                        return true
                    }
                    // Glide may pass no exception, so one naming the uri is made.
                    onFailure?.invoke(imageView, uri, e ?: GlideException("Image loading failed: $uri"))
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess?.invoke(imageView, uri)
                    // False lets Glide set the image on the view.
                    return false
                }
            })
            .into(imageView)
    }

    override fun load(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView).load(bitmap).into(imageView)
    }

    override fun loadBitmapRounded(imageView: ImageView, bitmap: Bitmap, attempts: Int) {
        // Each retry rebuilds the whole request, including the bitmap and the circle crop.
        Glide.with(imageView).load(bitmap).circleCrop().retrying(imageView, attempts) {
            loadBitmapRounded(imageView, bitmap, it)
        }
    }

    override fun loadRounded(imageView: ImageView, uri: String?, attempts: Int, placeholder: Int, fallback: Int) {
        var request = Glide.with(imageView).load(uri).circleCrop()
        if (placeholder != 0) request = request.placeholder(placeholder)
        // A zero id means none. The fallback covers both a failed load and a null uri.
        if (fallback != 0) request = request.error(fallback).fallback(fallback)
        request.retrying(imageView, attempts) {
            loadRounded(imageView, uri, it, placeholder, fallback)
        }
    }

    override fun cancel(imageView: ImageView) {
        Glide.with(context).clear(imageView)
    }

    /**
     * Loads into [imageView]; on failure with attempts left, [retry] runs with one attempt fewer.
     */
    private fun RequestBuilder<Drawable>.retrying(imageView: ImageView, attempts: Int, retry: (Int) -> Unit) {
        listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Unlike load, the last failure is simply left to Glide, which shows any error
                // image.
                if (attempts > 1) {
                    imageView.post { retry(attempts - 1) }
                    return true
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        }).into(imageView)
    }
}
