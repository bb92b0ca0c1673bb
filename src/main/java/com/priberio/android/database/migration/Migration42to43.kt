/*
 * Room migration from 42 to 43 that adds a required position column to chapter_node; existing
 * nodes get 0.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42to43: Migration(42, 43)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chapter_node ADD COLUMN position INTEGER DEFAULT 0 NOT NULL;")
    }
}
