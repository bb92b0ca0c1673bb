/*
 * Room migration from 35 to 36 that adds an isVerified integer column to profiles, set to 0 for
 * existing rows.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration35to36: Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE profiles ADD COLUMN isVerified INTEGER NOT NULL DEFAULT 0")
    }
}
