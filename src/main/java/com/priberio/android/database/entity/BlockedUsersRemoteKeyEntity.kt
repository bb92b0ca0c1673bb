/*
 * Room table row that holds two nullable strings, before and after, under an integer key that Room
 * generates.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at its default 0 lets Room assign a fresh key on insert.
 */
@Entity(tableName = "blocked_users_remote_keys")
data class BlockedUsersRemoteKeyEntity(
    @ColumnInfo(name = "before")
    val before: String?,
    @ColumnInfo(name = "after")
    val after: String?,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
)
