/*
 * Builds deferred log text for movie start, tagged with the holder's hash code.
 */
package com.priberio.android.feed

internal class MovieStartLogMessage(private val holder: UgcMovieViewHolder) : () -> String {
    override fun invoke(): String = "${holder.hashCode()} onMovieStart: ${holder.boundMovie?.id}, isWatched ${holder.boundViewModel?.isWatched}"
}
