/*
 * Room DAO for the blocked_users table. Paged reads come from a PagingSource, and suspend calls
 * look up, add and delete single rows. Every insert uses REPLACE, so inserting a user already
 * stored overwrites that row.
 */
package com.priberio.android.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.BlockedUserEntity

@Dao
interface BlockedUsersDao {

    /**
     * Has no ORDER BY, so page order is whatever SQLite returns.
     */
    @Query("SELECT * FROM blocked_users")
    fun pagingSource(): PagingSource<Int, BlockedUserEntity>

    @Query("SELECT * FROM blocked_users WHERE userId = :id")
    suspend fun getById(id: String): BlockedUserEntity?

    @Query("DELETE FROM blocked_users")
    suspend fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: BlockedUserEntity)

    /**
     * Unlike the other writes, this is blocking rather than suspend, so it runs on the caller's
     * thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<BlockedUserEntity>)

    @Query("DELETE FROM blocked_users WHERE userId = :id")
    suspend fun remove(id: String)

}
