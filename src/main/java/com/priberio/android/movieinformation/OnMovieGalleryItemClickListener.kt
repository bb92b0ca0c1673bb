/*
 * Callback that receives the uri of a tapped gallery cover.
 */
package com.priberio.android.movieinformation

interface OnMovieGalleryItemClickListener {
    fun onMovieGalleryItemClickListener(uri: String)
}
