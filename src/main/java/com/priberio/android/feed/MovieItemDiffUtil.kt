/*
 * Compares feed MovieItems for RecyclerView diffing, treating items as the same by movie id and as
 * equal in content by strongEquals.
 */
package com.priberio.android.feed

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import com.priberio.android.model.film.MovieItem

class MovieItemDiffUtil : DiffUtil.ItemCallback<MovieItem>() {
    override fun areContentsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean {
        val result = oldItem.movie?.strongEquals(newItem)
        Log.d("MDIFFUTIL", "${oldItem.movie?.id} ${newItem.movie?.id}")
        // A null old movie leaves result null, so the contents count as changed.
        return result ?: false
    }

    /**
     * Two items whose movies are both null have equal ids and count as the same item.
     */
    override fun areItemsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean =
        oldItem.movie?.id == newItem.movie?.id
}
