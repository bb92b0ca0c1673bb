package com.priberio.core.images

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageLoader {
  /**
   * Loads [uri] and puts it into [imageView].
   * Loading may be in progress this method is called, so [cancel] can be useful.
   *
   * @param[attempts] number of loading attempts
   * @param[fallback] drawable to be shown on loading failure
   * @param[placeholder] drawable to be shown until the image is loaded
   * @param[onSuccess] callback to be called on loading success
   * @param[onFailure] callback to be called on loading failure
   */
  fun load(
    imageView: ImageView,
    uri: String,
    attempts: Int = 1,
    resizing: Resizing = Resizing.CENTER_CROP,
    onSuccess: ((ImageView, String) -> Unit)? = null,
    onFailure: ((ImageView, String, Throwable) -> Unit)? = null,
    fallback: Drawable? = null,
    placeholder: Drawable? = null,
  )

  /**
   * Loads [bitmap] and puts it into [imageView].
   * Loading may be in progress this method is called, so [cancel] can be useful.
   */
  fun load(imageView: ImageView, bitmap: Bitmap)

  /**
   * Bitmap counterpart of loadRounded. By default it makes a single attempt.
   */
  fun loadBitmapRounded(imageView: ImageView, bitmap: Bitmap, attempts: Int = 1)

  /**
   * Loads [uri] into [imageView] and transforms it to rounded image
   */
  fun loadRounded(imageView: ImageView, uri: String?, attempts: Int = 1, @DrawableRes placeholder: Int = 0, @DrawableRes fallback: Int = 0)

  /**
   * Cancels possible loading request to [imageView]
   */
  fun cancel(imageView: ImageView)

  /**
   * How the image is scaled to the ImageView's bounds. The uri overload of load uses CENTER_CROP
   * unless told otherwise.
   */
  enum class Resizing {
    CENTER_CROP,
    FIT_CENTER,
  }
}
