/*
 * Implements the movie cache on the app database's movie DAO, converting between MovieEntity rows
 * and Movie models with the injected mapper. Reads map the DAO's Single results to models. Each
 * write wraps a DAO call in Completable.create, so the call runs on the subscribing thread only
 * once the Completable is subscribed.
 */
package com.priberio.android.storage.cachemovie

import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.MovieEntity
import com.priberio.android.model.film.Movie
import com.priberio.core.mappers.EntityMapper
import com.priberio.core.mappers.toListEntity
import com.priberio.core.mappers.toListModel

import io.reactivex.Completable
import io.reactivex.Single

class DaoPermanentCacheMovieRepository(
    private val db: AppDataBase,
    private val mapper: EntityMapper<MovieEntity, Movie>
) : CacheMovieRepository {
    override fun get(movieId: String): Single<Movie> {
        return db.movieDao().getById(movieId).map { mapper.toModel(it) }
    }

    override fun clear(): Completable {
        // An exception thrown by the DAO call inside create reaches subscribers as onError, and
        // onComplete is then not called.
        return Completable.create {
            db.movieDao().clear()
            it.onComplete()
        }
    }

    override fun getAll(): Single<List<Movie>> {
        return db.movieDao().getAll().map { mapper.toListModel(it) }
    }

    override fun put(movie: Movie): Completable {
        return Completable.create {
            db.movieDao().insert(mapper.toEntity(movie))
            it.onComplete()
        }
    }

    override fun putAll(movies: List<Movie>): Completable {
        return Completable.create {
            // The whole list is converted first and then written in one insertAll call.
            db.movieDao().insertAll(mapper.toListEntity(movies))
            it.onComplete()
        }
    }

    override fun remove(movieId: String): Completable {
        return Completable.create {
            db.movieDao().removeById(movieId)
            it.onComplete()
        }
    }
}
