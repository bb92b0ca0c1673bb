/*
 * Room migration from schema 32 to 33 that adds the following_movies table.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration32to33: Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only ratio has a default (1.0). shares_count, reviews_count and type are NOT NULL with
        // no default, so every insert must supply them. id is the primary key, and author data is
        // flattened into author_-prefixed columns. IF NOT EXISTS lets this step run on a database
        // that already has the table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `following_movies` (`id` TEXT NOT NULL, `index` REAL NOT NULL, `title` TEXT, `cover` TEXT, `description` TEXT, `subDescription` TEXT, `year` TEXT, `languages` TEXT, `genres` TEXT, `cost` REAL, `currency` TEXT, `duration` INTEGER, `screens` TEXT, `qualities` TEXT, `name` TEXT, `gameName` TEXT, `free` INTEGER, `trailer` TEXT, `backgroundTrailer` TEXT, `manifestUrl` TEXT, `watchCount` INTEGER, `ageLimit` INTEGER, `productId` TEXT, `productAddonId` TEXT, `addonExists` INTEGER, `addonCost` INTEGER, `finalButtonText` TEXT, `finalButtonUri` TEXT, `likesCount` INTEGER, `version` TEXT, `creationDate` TEXT, `lastUpdate` TEXT, `manifest` TEXT, `ratio` REAL NOT NULL DEFAULT 1.0, `shares_count` INTEGER NOT NULL, `reviews_count` INTEGER NOT NULL, `type` INTEGER NOT NULL, `author_id` TEXT, `author_first_name` TEXT, `author_last_name` TEXT, `author_avatar_uri` TEXT, `author_login` TEXT, `author_email` TEXT, PRIMARY KEY(`id`))")
    }
}
