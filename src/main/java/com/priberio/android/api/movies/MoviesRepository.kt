/*
 * Declares the app-level movie operations, which work on the model types Movie, Movies and
 * MovieItem rather than network DTOs. Most list sources come two ways: as a one-shot suspend fetch
 * that takes a page size and an optional cursor, and as a Paging Flow that starts from a page key,
 * which defaults to InitPageKey. Single-movie lookups, counters, sharing, deletion and ratio
 * recording are declared alongside, and they mix suspend functions with RxJava Single and
 * Completable.
 */
package com.priberio.android.api.movies

import androidx.paging.PagingData
import com.priberio.android.api.network.body.IncrementType
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.android.model.film.Movies
import com.priberio.core.paging.InitPageKey
import com.priberio.core.paging.PageKey
import com.priberio.player.sdk.base.asset.ManifestAssets
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface MoviesRepository {

	suspend fun getMovieById(filmId: String): Movie
	fun getMovieByName(gameName: String): Single<Movie>
	suspend fun getFollowingMovies(pageSize: Int, cursor: String? = null): Movies

	/**
	 * Each paging variant emits a PagingData stream. A caller can pass a key other than
	 * InitPageKey to start from another page.
	 */
	fun getFollowingMoviesPaging(initPageKey: PageKey = InitPageKey): Flow<PagingData<MovieItem>>
	fun getMoviesPaging(initPageKey: PageKey = InitPageKey): Flow<PagingData<MovieItem>>
	fun getPureMoviesPaging(initPageKey: PageKey = InitPageKey): Flow<PagingData<MovieItem>>
	fun getMyMoviesPaging(initPageKey: PageKey = InitPageKey): Flow<PagingData<MovieItem>>

	/**
	 * Unlike the other one-shot fetches, this takes no pageSize. isPure defaults to false.
	 */
	suspend fun getMovies(cursor: String? = null, isPure: Boolean = false): Movies
	suspend fun getMoviesByQuery(query: String, pageSize: Int, cursor: String? = null): Movies
	/**
	 * Overloads are chosen by arguments: a call with pageSize selects the suspend fetch, and a
	 * call with only query, or with a PageKey, selects the paging Flow.
	 */
	fun getMoviesByQuery(query: String, initPageKey: PageKey = InitPageKey): Flow<PagingData<MovieItem>>

	suspend fun getMoviesByHashtag(query: String, pageSize: Int, cursor: String? = null): Movies
	fun getMoviesByHashtag(hashtag: String, initPageKey: PageKey = InitPageKey): Flow<PagingData<MovieItem>>

	suspend fun getMoviesByUserId(userId: String, pageSize: Int, cursor: String? = null): Movies
	fun getMoviesByUserIdPaging(userId: String, initPageKey: PageKey = InitPageKey): Flow<PagingData<MovieItem>>

	suspend fun sendIncrement(movieId: String, incrementType: IncrementType)
	suspend fun watch(movieId: String)
	fun sendShareIncrement(movieId: String): Completable

	fun deleteMovieById(id: String): Completable

	/**
	 * This is neither suspend nor Rx, so it returns its result synchronously on the calling
	 * thread.
	 */
	fun getManifestAssetsByUrl(url: String): ManifestAssets

	fun clearMovies(): Completable

	fun recordRatio(movieId: String, newRatio: Double): Completable
}
