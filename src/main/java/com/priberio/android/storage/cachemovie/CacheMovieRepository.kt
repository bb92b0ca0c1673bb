/*
 * Contract for a movie cache keyed by string movie id, with reads returned as Single and put,
 * putAll, remove and clear returned as Completable.
 */
package com.priberio.android.storage.cachemovie

import com.priberio.android.model.film.Movie

import io.reactivex.Completable
import io.reactivex.Single

interface CacheMovieRepository {
    fun get(movieId: String): Single<Movie>
    fun getAll(): Single<List<Movie>>
    fun put(movie: Movie): Completable
    fun putAll(movies: List<Movie>): Completable
    fun clear(): Completable
    fun remove(movieId: String): Completable
}
