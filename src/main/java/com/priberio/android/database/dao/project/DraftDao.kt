/*
 * Stores drafts in the drafts table and offers RxJava and coroutine reads of the same queries.
 * List queries put the most recently updated draft first, and the stream variants emit again
 * whenever the table changes.
 */
package com.priberio.android.database.dao.project

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.priberio.android.database.entity.project.DraftEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
abstract class DraftDao {

    /**
     * Returns the row id Room assigns to the inserted row; REPLACE overwrites an existing draft
     * with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: DraftEntity): Long

    @Query("SELECT * FROM drafts ORDER BY lastUpdate DESC")
    abstract fun getAll(): Single<List<DraftEntity>>

    @Query("SELECT * FROM drafts ORDER BY lastUpdate DESC")
    abstract fun getAllFlow(): Flowable<List<DraftEntity>>

    @Query("SELECT * FROM drafts WHERE id = :id")
    abstract fun getById(id: Int): Single<DraftEntity>

    @Query("SELECT * FROM drafts WHERE id = :id")
    abstract suspend fun suspendGetById(id: Int): DraftEntity?

    @Query("SELECT * FROM drafts WHERE id = :id")
    abstract fun getByIdFlow(id: Int): Flow<DraftEntity?>

    @Query("DELETE FROM drafts WHERE id = :id")
    abstract fun delete(id: Int): Completable

    @Update
    abstract fun update(entity: DraftEntity): Completable
}
