package com.priberio.android.model.film

/**
 * Data class representing a movie item together with the key of the page it is bound to.
 */
data class MovieItem(val movie: Movie?, val boundPageKey: String?)
