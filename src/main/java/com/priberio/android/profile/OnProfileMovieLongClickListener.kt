/*
 * Receives the movie id when a grid cover is long-pressed.
 */
package com.priberio.android.profile

fun interface OnProfileMovieLongClickListener {
    fun onProfileMovieRemoveClick(movieId: String)
}
