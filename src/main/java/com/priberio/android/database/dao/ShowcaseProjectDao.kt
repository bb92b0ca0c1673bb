/*
 * Room DAO for cached showcase projects, ordered by updateTime with the newest first. Reads come
 * as a paged factory or an RxJava Single snapshot, inserts and clears are blocking, and deleting
 * one project is a deferred Completable.
 */
package com.priberio.android.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.ShowcaseProjectEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ShowcaseProjectDao {

    /**
     * The query has no WHERE clause, so every stored project is paged, most recent updateTime
     * first.
     */
    @Query("SELECT * FROM showcase_projects ORDER BY `updateTime` DESC")
    abstract fun getAllPublishedPaging(): DataSource.Factory<Int, ShowcaseProjectEntity>

    /**
     * Same ordering as the paged query, loaded as one list.
     */
    @Query("SELECT * FROM showcase_projects ORDER BY `updateTime` DESC")
    abstract fun getAll(): Single<List<ShowcaseProjectEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(entities: List<ShowcaseProjectEntity>)

    /**
     * Runs the same SQL as clearSync, and both calls block the caller's thread.
     */
    @Query("DELETE FROM showcase_projects")
    abstract fun clear()

    @Query("DELETE FROM showcase_projects")
    abstract fun clearSync()

    /**
     * Deletes the project with an Int id. Nothing is deleted until the Completable is subscribed.
     */
    @Query("DELETE FROM showcase_projects WHERE id = :id")
    abstract fun delete(id: Int) : Completable

}
