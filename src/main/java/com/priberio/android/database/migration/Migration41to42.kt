/*
 * Room migration from 41 to 42 that creates blocked_users and its remote-keys table, then drops
 * three tables.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration41to42 : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every column is NOT NULL with no default, so inserts must supply all of them,
        // unblockingDate included.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `blocked_users` (`userId` TEXT NOT NULL, `fullname` TEXT NOT NULL,"
                    + " `username` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `blockingDate` TEXT NOT NULL,"
                    + " `unblockingDate` TEXT NOT NULL, PRIMARY KEY(`userId`))"
        )

        // Remote keys table
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `blocked_users_remote_keys` (`before` TEXT,"
                    + " `after` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )

        // Removed tables
        database.execSQL("DROP TABLE `following_movies`")
        // These drops have no IF EXISTS, so each table must exist at this point or the migration
        // fails.
        database.execSQL("DROP TABLE `showcase_projects`")
        database.execSQL("DROP TABLE `notifications`")
    }
}
