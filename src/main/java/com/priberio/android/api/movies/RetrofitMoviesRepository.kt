/*
 * Movie repository over a Retrofit MoviesApi. One-shot suspend calls fetch a page of movies, map
 * the DTOs to domain models and copy the server's like counts into the local like-status store
 * before returning. The paging methods wrap a Pager around page-keyed data sources; all but the
 * "my movies" source are handed this repository, so they load through those same one-shot calls.
 * Manifest assets are built once per URL and kept in an LRU cache. Ratio records and clearing go
 * through the database's movie DAO.
 */
package com.priberio.android.api.movies

import androidx.collection.LruCache
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertFooterItem

import com.priberio.android.api.movies.datasource.CursorWheelPageKeyedForYouMoviesDataSource
import com.priberio.android.api.movies.datasource.PageKeyedChannelMoviesDataSource
import com.priberio.android.api.movies.datasource.PageKeyedFollowingMoviesDataSource
import com.priberio.android.api.movies.datasource.PageKeyedForYouMoviesDataSource
import com.priberio.android.api.movies.datasource.PageKeyedMyMoviesDataSource
import com.priberio.android.api.movies.datasource.PageKeyedSearchByHashtagMoviesDataSource
import com.priberio.android.api.movies.datasource.PageKeyedSearchMoviesDataSource
import com.priberio.android.api.network.body.CounterIncrementBody
import com.priberio.android.api.network.body.IncrementType
import com.priberio.android.api.network.dto.MovieDto
import com.priberio.android.api.network.dto.MoviesDto
import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.RatioEntity
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.android.model.film.Movies
import com.priberio.android.repository.LocalLikeStatusRepository
import com.priberio.android.repository.RefreshPagingRecordRepository
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.paging.PageKey
import com.priberio.player.sdk.base.asset.ManifestAssets
import com.priberio.player.sdk.base.asset.ManifestURLAssets

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import retrofit2.Retrofit

/**
 * cacheManifestSize caps how many manifests the cache keeps, because LruCache counts each entry as
 * one unit unless sizeOf is overridden.
 */
class RetrofitMoviesRepository(
    retrofit: Retrofit,

    private val localLikeStatusRepository: LocalLikeStatusRepository,
    private val db: AppDataBase,
    private val movieDtoMapper: DtoMapper<MovieDto, Movie>,
    private val moviesDtoMapper: DtoMapper<MoviesDto, Movies>,
    private val refreshPagingRecordRepository: RefreshPagingRecordRepository,
    cacheManifestSize: Int
) : MoviesRepository {
    private val moviesApi: MoviesApi = retrofit.create(MoviesApi::class.java)

    /**
     * This value goes into the PagingConfig and every data source. The one-shot methods take their
     * own pageSize argument, which hides this field inside them.
     */
    internal val pageSize = 15

    /**
     * Only movieId and localRatio are set; every other field keeps RatioEntity's defaults.
     */
    private fun mapToRatioEntity(movieId: String, newRatio: Double) = RatioEntity().also {
        it.movieId = movieId
        it.localRatio = newRatio
    }

    /**
     * Placeholders are off, so the list holds only loaded items. A prefetch distance of 1 asks for
     * the next page only when the user is within one item of the loaded edge.
     */
    private val pagingConfig: PagingConfig = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = 1,
        enablePlaceholders = false,
        initialLoadSize = 1
    )
    private val manifestCache = LruCache<String, ManifestURLAssets>(cacheManifestSize)

    /**
     * Only updates rows that already exist locally; a movie with no stored like status gets no new
     * row. Example: the page has A with 10 likes and B with 3, and only A is stored with 7, so A
     * is saved with 10 and B is left alone.
     */
    private suspend fun syncMoviesWithLocalLikeStatus(movies: List<Movie>) {
        if (movies.isEmpty()) return

        // If the same id appears twice in a page, associate keeps the later movie's count.
        val moviesLikesCount = movies.associate { it.id to it.likesCount }

        localLikeStatusRepository
            .getAllByMovieIds(moviesLikesCount.keys.toList())
            .map { localLikeStatus ->
                val likesCount = moviesLikesCount[localLikeStatus.movieId] ?: localLikeStatus.likesCount
                localLikeStatus.copy(likesCount = likesCount)
            }
            .let { localLikeStatusRepository.saveAll(it) }
    }

    override suspend fun getFollowingMovies(
        pageSize: Int,
        cursor: String?
    ): Movies {
        // A null cursor selects the first-page overload, and any other cursor continues from that
        // position.
        val moviesDto = cursor?.let {
            moviesApi.getFollowingMovies(cursor, pageSize, "2")
        } ?: moviesApi.getFollowingMovies(pageSize, "2")

        // The sync is awaited before returning, so the caller sees the page only after the local
        // like counts have been updated.
        return moviesDtoMapper.map(moviesDto).also {
            syncMoviesWithLocalLikeStatus(it.data)
        }
    }

    override fun getFollowingMoviesPaging(initPageKey: PageKey): Flow<PagingData<MovieItem>> {
        // Paging calls this factory again on each invalidation, so every refresh builds a new data
        // source that starts from the same initPageKey.
        return Pager(pagingConfig) {
            PageKeyedFollowingMoviesDataSource(pageSize, this, initPageKey)
        }.flow
    }

    /**
     * A hit returns the cached object without reloading it. On a miss the manifest is loaded
     * before it is cached, so if load throws, nothing is stored and the exception reaches the
     * caller.
     */
    override fun getManifestAssetsByUrl(url: String): ManifestAssets {
        val cacheManifest: ManifestURLAssets? = manifestCache[url]
        if (cacheManifest != null) {
            return cacheManifest
        }

        val newManifest = ManifestURLAssets(url)
        newManifest.load()
        manifestCache.put(url, newManifest)

        return newManifest
    }

    /**
     * This returns the mapped movie directly, with no like-status sync.
     */
    override suspend fun getMovieById(filmId: String) = moviesApi.getMovie(filmId)
        .let { movieDtoMapper.map(it) }

    override fun getMovieByName(gameName: String): Single<Movie> = moviesApi.getMovieByName(gameName)
        .map { movieDtoMapper.map(it) }

    /**
     * The isPure flag is forwarded unchanged to both API overloads.
     */
    override suspend fun getMovies(cursor: String?, isPure: Boolean): Movies {
        val moviesDto = cursor?.let {
            moviesApi.getMovies(cursor, "2", isPure)
        } ?: moviesApi.getMovies("2", isPure)

        return moviesDtoMapper.map(moviesDto)
            .also { syncMoviesWithLocalLikeStatus(it.data) }
            .let { moviesTemplate -> moviesTemplate.copy(data = moviesTemplate.data) }
    }

    override suspend fun getMoviesByHashtag(
        query: String,
        pageSize: Int,
        cursor: String?
    ): Movies {
        val moviesDto = cursor?.let {
            moviesApi.getMoviesByHashtag(query, pageSize, cursor)
        } ?: moviesApi.getMoviesByHashtag(query, pageSize)

        return moviesDtoMapper.map(moviesDto)
            .also {
                syncMoviesWithLocalLikeStatus(it.data)
            }
    }

    override fun getMoviesByQuery(
        query: String,
        initPageKey: PageKey
    ): Flow<PagingData<MovieItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { PageKeyedSearchMoviesDataSource(query, this, pageSize, initPageKey) }
        ).flow
    }

    /**
     * The request is chosen the same way as in getFollowingMovies, and the page is synced before
     * it is returned.
     */
    override suspend fun getMoviesByUserId(userId: String, pageSize: Int, cursor: String?): Movies {
        return moviesDtoMapper.map(cursor?.let {
            moviesApi.getMoviesByUserId(userId, cursor, pageSize, "2")
        } ?: moviesApi.getMoviesByUserId(userId, pageSize, "2"))
            .also { syncMoviesWithLocalLikeStatus(it.data) }
    }

    override fun getMoviesByUserIdPaging(
        userId: String,
        initPageKey: PageKey
    ): Flow<PagingData<MovieItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { PageKeyedChannelMoviesDataSource(userId, this, pageSize, initPageKey) }
        ).flow
    }

    /**
     * With FULLY_COMPLETE, the MovieItem(null, null) footer is added only after the data source
     * reports that pagination has ended. The UI therefore gets a sentinel last item once the feed
     * runs out.
     */
    override fun getMoviesPaging(initPageKey: PageKey): Flow<PagingData<MovieItem>> = Pager(
        config = pagingConfig,
        pagingSourceFactory = {
            CursorWheelPageKeyedForYouMoviesDataSource(this, refreshPagingRecordRepository, initPageKey)
        }
    ).flow.map {
        it.insertFooterItem(TerminalSeparatorType.FULLY_COMPLETE, MovieItem(null, null))
    }

    /**
     * This source gets the API and mapper directly rather than this repository, so its pages do
     * not pass through syncMoviesWithLocalLikeStatus.
     */
    override fun getMyMoviesPaging(initPageKey: PageKey): Flow<PagingData<MovieItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { PageKeyedMyMoviesDataSource(moviesApi, moviesDtoMapper, pageSize, initPageKey) }
        ).flow
    }

    override fun getPureMoviesPaging(initPageKey: PageKey): Flow<PagingData<MovieItem>> = Pager(
        config = pagingConfig,
        pagingSourceFactory = {
            PageKeyedForYouMoviesDataSource(this, true, initPageKey)
        }
    ).flow

    /**
     * This is the one-shot counterpart of the paged search above it, and it picks the request by
     * cursor in the same way.
     */
    override suspend fun getMoviesByQuery(query: String, pageSize: Int, cursor: String?) = moviesDtoMapper.map(
        cursor?.let {
            moviesApi.getMoviesByQuery(query, pageSize, cursor)
        } ?: moviesApi.getMoviesByQuery(query, pageSize)
    ).also { syncMoviesWithLocalLikeStatus(it.data) }

    override fun getMoviesByHashtag(
        hashtag: String,
        initPageKey: PageKey
    ): Flow<PagingData<MovieItem>> = Pager(
        config = pagingConfig,
        pagingSourceFactory = { PageKeyedSearchByHashtagMoviesDataSource(hashtag, this, pageSize, initPageKey) }
    ).flow

    override fun clearMovies() = db.movieDao().clearUgcMovies()

    override fun deleteMovieById(id: String) = moviesApi.deleteById(id)

    /**
     * The ratio is written only to the local database, and the returned Completable is what runs
     * the insert.
     */
    override fun recordRatio(movieId: String, newRatio: Double): Completable = db.movieDao()
        .recordRatio(mapToRatioEntity(movieId, newRatio))

    /**
     * Only the type's id is sent in the body, together with the movie id.
     */
    override suspend fun sendIncrement(movieId: String, incrementType: IncrementType) {
        moviesApi.moviesCounterIncrement(CounterIncrementBody(movieId, incrementType.id))
    }

    override fun sendShareIncrement(movieId: String) = moviesApi.sendShared(movieId)

    override suspend fun watch(movieId: String) {
        moviesApi.watch(movieId)
    }
}
