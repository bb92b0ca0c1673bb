/*
 * Parcelable snapshot of a movie's id, title, text, view count and loading images, built from a
 * Movie through the companion factory.
 */
package com.priberio.android.model.loading

import android.os.Parcelable
import com.priberio.android.model.film.Movie
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrestartData(
    val movieId: String,
    val title: String,
    val text: String,
    val viewsCount: Long = 0L,
    val loadingImages: List<String> = emptyList()
) : Parcelable {
    companion object {
        /**
         * A null title or sub-description becomes an empty string and the watch count is converted
         * to Long, so the non-null fields can always be filled.
         */
        fun from(movie: Movie): PrestartData {
            return PrestartData(
                movieId = movie.id,
                title = movie.title ?: "",
                text = movie.subDescription ?: "",
                viewsCount = movie.watchCount.toLong(),
                loadingImages = movie.screens
            )
        }
    }
}
