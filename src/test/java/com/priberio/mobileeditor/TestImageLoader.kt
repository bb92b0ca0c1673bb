package com.priberio.mobileeditor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.priberio.core.images.ImageLoader

/**
 * Shows bitmaps directly and loads no URIs (the app's Glide loader is app code).
 */
class TestImageLoader : ImageLoader {
    override fun load(
        imageView: ImageView,
        uri: String,
        attempts: Int,
        resizing: ImageLoader.Resizing,
        onSuccess: ((ImageView, String) -> Unit)?,
        onFailure: ((ImageView, String, Throwable) -> Unit)?,
        fallback: Drawable?,
        placeholder: Drawable?,
    ) = Unit

    override fun load(imageView: ImageView, bitmap: Bitmap) = imageView.setImageBitmap(bitmap)

    override fun loadBitmapRounded(imageView: ImageView, bitmap: Bitmap, attempts: Int) =
        imageView.setImageBitmap(bitmap)

    override fun loadRounded(imageView: ImageView, uri: String?, attempts: Int, placeholder: Int, fallback: Int) = Unit

    override fun cancel(imageView: ImageView) = Unit
}
