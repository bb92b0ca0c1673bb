/*
 * Gives RxJava access to the projects table: whole-table and by-id reads, plus insert, update and
 * delete by id.
 */
package com.priberio.android.database.dao.project

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.priberio.android.database.entity.project.ProjectEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ProjectDao {
    @Query("SELECT * FROM projects")
    abstract fun getAll(): Single<List<ProjectEntity>>

    @Query("SELECT * FROM projects WHERE id = :id")
    abstract fun getById(id: Int): Single<ProjectEntity?>

    /**
     * REPLACE overwrites a project with the same primary key, whereas update changes only a row
     * that already exists and otherwise leaves the table unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: ProjectEntity): Completable

    @Update
    abstract fun update(entity: ProjectEntity): Completable

    @Query("DELETE FROM projects WHERE id = :id")
    abstract fun delete(id: Int): Completable
}
