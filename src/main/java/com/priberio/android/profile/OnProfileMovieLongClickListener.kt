package com.priberio.android.profile

/**
 * Receives the movie id on long press, only when it is non-null.
 */
interface OnProfileMovieLongClickListener {
    fun onProfileMovieRemoveClick(movieId: String)
}
