/*
 * Declares the Retrofit HTTP endpoints for movie lists, single movies, text and hashtag search,
 * counters and deletion. Each path is relative to the Retrofit base URL. Most list endpoints come
 * in pairs. The first-page variant omits the "cursor" query, and the next-page variant adds it;
 * both return a MoviesDto. Fetches and counters are suspend functions, while name lookup, sharing
 * and deletion return RxJava Single or Completable.
 */
package com.priberio.android.api.movies

import com.priberio.android.api.network.body.CounterIncrementBody
import com.priberio.android.api.network.dto.MovieDto
import com.priberio.android.api.network.dto.MoviesDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MoviesApi {

	@GET("movies/my/")
	suspend fun getAllMyMovies(@Query("size") size: Int): MoviesDto

	/**
	 * This next-page variant sends the cursor as the "cursor" query. The Kotlin parameter name
	 * after has no effect on the request.
	 */
	@GET("movies/my/")
	suspend fun getAllMyMovies(
		@Query("cursor") after: String,
		@Query("size") size: Int
	): MoviesDto

	@GET("movies/my/follows")
	suspend fun getFollowingMovies(
		@Query("size") size: Int,
		@Query("type") type: String
	): MoviesDto

	@GET("movies/my/follows")
	suspend fun getFollowingMovies(
		@Query("cursor") after: String,
		@Query("size") size: Int,
		@Query("type") type: String
	): MoviesDto

	@GET("movies/{id}")
	suspend fun getMovie(@Path("id") movieId: String): MovieDto

	@GET("movies/name")
	fun getMovieByName(@Query("name") name: String): Single<MovieDto>

	/**
	 * The Kotlin default of false still reaches the request, so "isPure=false" is sent unless the
	 * caller passes true.
	 */
	@GET("movies/v2/")
	suspend fun getMovies(@Query("type") type: String, @Query("isPure") isPure: Boolean = false): MoviesDto

	@GET("movies/v2/")
	suspend fun getMovies(@Query("cursor") after: String, @Query("type") type: String, @Query("isPure") isPure: Boolean = false): MoviesDto

	/**
	 * With encoded = true, Retrofit sends the description value without percent-encoding it, so
	 * callers must pass text that is already URL-encoded.
	 */
	@GET("movies/search")
	suspend fun getMoviesByQuery(
		@Query(value = "description", encoded = true) searchQuery: String,
		@Query("size") size: Int
	): MoviesDto

	@GET("movies/search")
	suspend fun getMoviesByQuery(
		@Query(value = "description", encoded = true) searchQuery: String,
		@Query("size") size: Int,
		@Query("cursor") cursor: String
	): MoviesDto

	/**
	 * This shares the movies/search path with getMoviesByQuery. Only the query name "hashtag"
	 * instead of "description" tells the two searches apart.
	 */
	@GET("movies/search")
	suspend fun getMoviesByHashtag(
		@Query(value = "hashtag", encoded = true) searchQuery: String,
		@Query("size") size: Int
	): MoviesDto

	@GET("movies/search")
	suspend fun getMoviesByHashtag(
		@Query(value = "hashtag", encoded = true) searchQuery: String,
		@Query("size") size: Int,
		@Query("cursor") cursor: String
	): MoviesDto

	@GET("movies/author/{authorId}/")
	suspend fun getMoviesByUserId(
		@Path("authorId") userId: String,
		@Query("size") size: Int,
		@Query("type") type: String
	): MoviesDto

	@GET("movies/author/{authorId}/")
	suspend fun getMoviesByUserId(
		@Path("authorId") userId: String,
		@Query("cursor") after: String,
		@Query("size") size: Int,
		@Query("type") type: String
	): MoviesDto

	/**
	 * A suspend function returning Response does not throw for non-2xx statuses, so callers must
	 * check the status code themselves.
	 */
	@POST("movies/action/counter")
	suspend fun moviesCounterIncrement(@Body counterIncrementBody: CounterIncrementBody): Response<Unit>?

	@POST("movies/{id}/watched")
	suspend fun watch(@Path("id") movieId: String): Response<Void>?

	@POST("movies/{id}/shared")
	fun sendShared(@Path("id") movieId: String): Completable

	@DELETE("movies/{id}")
	fun deleteById(@Path("id") movieId: String): Completable
}
