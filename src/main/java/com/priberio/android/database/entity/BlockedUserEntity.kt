/*
 * Defines the blocked_users table, one row per blocked user keyed by userId, with the blocking and
 * unblocking dates kept as plain strings.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Entity(tableName = "blocked_users")
data class BlockedUserEntity(
    @PrimaryKey
    @ColumnInfo(name = "userId")
    val userId: String = "",
    @ColumnInfo(name = "fullname")
    val fullname: String = "",
    @ColumnInfo(name = "username")
    val username: String = "",
    @ColumnInfo(name = "avatarUrl")
    val avatarUrl: String = "",
    @ColumnInfo(name = "blockingDate")
    val blockingDate: String = "",
    @ColumnInfo(name = "unblockingDate")
    val unblockingDate: String = ""
)
