/*
 * Binding adapter that loads an image from the app assets into an ImageView through Glide.
 */
package com.priberio.android.utils

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@BindingAdapter("url")
fun url(view: ImageView, url: String?) {

    val requestOptions = RequestOptions()

    Glide.with(view.context)
        .load(Uri.parse("file:///android_asset$url"))
        .apply(requestOptions)
        .into(view)

}
