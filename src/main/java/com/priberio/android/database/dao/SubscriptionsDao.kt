/*
 * Room DAO for the subprofiles table. A DataSource.Factory pages every row, a suspend call or a
 * Flow reads one profile by id, and suspend calls insert, replace, delete or clear rows.
 */
package com.priberio.android.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.SubProfileEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionsDao {

    /**
     * Has no ORDER BY, so pages follow SQLite's row order.
     */
    @Query("SELECT * FROM subprofiles")
    fun getAllDataSourceFactory(): DataSource.Factory<Int, SubProfileEntity>

    /**
     * With REPLACE, inserting a profile whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subProfile: SubProfileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(subProfile: List<SubProfileEntity>)

    @Query("DELETE FROM subprofiles")
    suspend fun clear()

    /**
     * One-shot lookup that returns null when no profile has the id.
     */
    @Query("SELECT * FROM subprofiles WHERE id = :id")
    suspend fun getById(id: String): SubProfileEntity?

    @Query("SELECT * FROM subprofiles WHERE id = :id")
    fun getByIdFlow(id: String): Flow<SubProfileEntity?>

    /**
     * Deleting a row makes any Flow from getByIdFlow for that id emit null.
     */
    @Query("DELETE FROM subprofiles WHERE id = :id")
    suspend fun deleteById(id: String)

}
