/*
 * Room migration from 37 to 38 that adds a nullable description column to drafts; existing drafts
 * get null.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration37to38: Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE drafts ADD COLUMN description TEXT")
    }
}
