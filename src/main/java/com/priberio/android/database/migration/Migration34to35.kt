/*
 * Room migration from 34 to 35 that adds a required fullName column to profiles; existing rows get
 * an empty string.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34to35: Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE profiles ADD COLUMN fullName TEXT NOT NULL DEFAULT ''")
    }
}
