/*
 * Room DAO over the movies table, which holds two kinds of movie told apart by type: 1 for the pro
 * list and 2 for the user-generated list. Each kind has its own paged ordering and its own clear
 * call. Reads are RxJava Singles, bulk writes are blocking, and ratio records and per-type clears
 * are deferred Completables.
 */
package com.priberio.android.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.MovieEntity
import com.priberio.android.database.entity.RatioEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class MovieDao {

    /**
     * Pro movies (type 1) are sorted by index, and title breaks ties.
     */
    @Query("SELECT * FROM movies WHERE `type` = 1 ORDER BY `index` ASC, `title` ASC")
    abstract fun getAllProPaging(): DataSource.Factory<Int, MovieEntity>

    /**
     * User-generated movies (type 2) are sorted by highest ratio first, then newest creationDate,
     * then title.
     */
    @Query("SELECT * FROM movies WHERE `type` = 2 ORDER BY `ratio` DESC, `creationDate` DESC, `title` ASC")
    abstract fun getAllUGCPaging(): DataSource.Factory<Int, MovieEntity>

    @Query("SELECT * FROM movies")
    abstract fun getAll(): Single<List<MovieEntity>>

    /**
     * Covers both types, filtered only by the author_id column.
     */
    @Query("SELECT * FROM movies WHERE author_id = :userId ORDER BY `creationDate` DESC")
    abstract fun getAllPagingByUserId(userId: String): DataSource.Factory<Int, MovieEntity>

    @Query("SELECT * FROM movies WHERE id = :movieId")
    abstract fun getById(movieId: String): Single<MovieEntity?>

    @Query("SELECT * FROM movies WHERE gameName = :gameName")
    abstract fun getByName(gameName: String): Single<MovieEntity?>

    @Query("SELECT `ratio` FROM movies WHERE `id` = :movieId")
    abstract fun getCurrentRatio(movieId: String): Single<Double?>

    /**
     * Derives a zero-based position from SQLite's rowid by subtracting one, so the row with rowid
     * 5 gives 4.
     */
    @Query("SELECT rowid - 1 FROM movies WHERE id = :movieId")
    abstract fun getRowIndexByMovieId(movieId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(movie: MovieEntity)

    /**
     * Inserts a RatioEntity row, not a movie. Nothing is written until the Completable is
     * subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun recordRatio(ratioEntity: RatioEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(movieList: List<MovieEntity>)

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    abstract fun remove(movie: MovieEntity)

    @Query("DELETE FROM movies WHERE id = :movieId")
    abstract fun removeById(movieId: String)

    @Query("DELETE FROM movies")
    abstract fun clear()

    /**
     * Clears only pro movies and leaves user-generated rows in place. The delete runs only on
     * subscription.
     */
    @Query("DELETE FROM movies WHERE `type` = 1")
    abstract fun clearProMovies(): Completable

    @Query("DELETE FROM movies WHERE `type` = 2")
    abstract fun clearUgcMovies(): Completable

    /**
     * Returns one past the largest stored index. If the stored indexes run from 0 to 7, it returns
     * 8.
     */
    @Query("SELECT MAX(`index`) + 1 FROM movies")
    abstract fun getNextIndex(): Int
}
