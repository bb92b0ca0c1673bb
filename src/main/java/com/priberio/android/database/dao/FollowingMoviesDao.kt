/*
 * Room DAO for cached followed movies. It offers a paged DataSource.Factory for list display, an
 * RxJava Single snapshot of every row, blocking inserts and a deferred Completable clear.
 */
package com.priberio.android.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.FollowingMovieEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class FollowingMoviesDao {

    /**
     * Only rows with type 2 are paged. Rows that share an index are ordered by title, so the order
     * stays fixed across reloads.
     */
    @Query("SELECT * FROM following_movies " +
            "WHERE `type` = 2 " +
            "ORDER BY `index` ASC, " +
            "`title` ASC")
    abstract fun getAllPaging(): DataSource.Factory<Int, FollowingMovieEntity>

    /**
     * Unlike the paging query, this returns rows of every type.
     */
    @Query("SELECT * FROM following_movies")
    abstract fun getAll(): Single<List<FollowingMovieEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(movieList: List<FollowingMovieEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(movie: FollowingMovieEntity)

    /**
     * No rows are deleted until the returned Completable is subscribed.
     */
    @Query("DELETE FROM following_movies")
    abstract fun clear(): Completable
}
