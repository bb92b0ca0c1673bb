/*
 * Room migration from 39 to 40 that creates review_remote_keys and adds a nullable keywords column
 * to drafts.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration39to40: Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key allows one row per review within each movie.
        database.execSQL("CREATE TABLE IF NOT EXISTS `review_remote_keys` (`review_id` TEXT NOT NULL, `movie_id` TEXT NOT NULL, `before` TEXT, `after` TEXT, PRIMARY KEY(`review_id`, `movie_id`))")
        database.execSQL("ALTER TABLE `drafts` ADD COLUMN `keywords` TEXT")
    }
}
