/*
 * Room DAO for the remote keys that page the blocked-users list. The keys are stored in
 * blocked_users_remote_keys and are read, replaced or cleared as a whole.
 */
package com.priberio.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.priberio.android.database.entity.BlockedUsersRemoteKeyEntity

@Dao
interface BlockedUsersRemoteKeyDao {

    /**
     * The query selects every row but returns one nullable entity, so Room yields the first row
     * read, or null when the table is empty.
     */
    @Query("SELECT * FROM blocked_users_remote_keys")
    suspend fun getAll(): BlockedUsersRemoteKeyEntity?
    
    @Query("DELETE FROM blocked_users_remote_keys")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(key: BlockedUsersRemoteKeyEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<BlockedUsersRemoteKeyEntity>)

}
