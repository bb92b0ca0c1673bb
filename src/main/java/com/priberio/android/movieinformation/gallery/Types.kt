package com.priberio.android.movieinformation.gallery

import android.widget.ImageView

/**
 * A function to load an image into the [ImageView] received from the library.
 *
 * @param ImageView image view received from the library in which you need to load the image
 * @param T the type that the adapter contains, specified in the form [GalleryAdapter<T>]
 */
typealias LoadFunc<T> = (ImageView, T) -> Unit
