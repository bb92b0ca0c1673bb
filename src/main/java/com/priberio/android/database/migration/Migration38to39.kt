/*
 * Room migration from 38 to 39 that adds filter columns to editor_video.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration38to39: Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing videos get 0, the same value written for videos without a filter.
        database.execSQL("ALTER TABLE editor_video ADD COLUMN filterId INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE editor_video ADD COLUMN intensity INTEGER")
    }
}
