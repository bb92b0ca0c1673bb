/*
 * Receives a grid cell's bound item when its cover is tapped.
 */
package com.priberio.android.profile

import com.priberio.android.model.film.MovieItem

fun interface OnGridMovieItemClickListener {
    fun onProfileMovieClick(movieItem: MovieItem)
}
