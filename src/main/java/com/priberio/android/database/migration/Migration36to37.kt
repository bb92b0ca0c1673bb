/*
 * Room migration from 36 to 37 that creates the subprofiles and like_statuses tables, each only if
 * absent.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration36to37: Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // username is required while fullName and avatarUrl may be null, and both flags default to
        // 0.
        database.execSQL("CREATE TABLE IF NOT EXISTS subprofiles (id TEXT NOT NULL, username TEXT NOT NULL, fullName TEXT, avatarUrl TEXT, isVerified INTEGER NOT NULL DEFAULT 0, followStatus INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (id))")
        // Holds one row per movie, keyed by movieId.
        database.execSQL("CREATE TABLE IF NOT EXISTS like_statuses (movieId TEXT NOT NULL, status INTEGER NOT NULL DEFAULT 0, likeCount INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(movieId))")
    }
}
