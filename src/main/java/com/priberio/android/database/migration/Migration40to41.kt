/*
 * Room migration from 40 to 41 that drops the profiles table if it is present.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration40to41 : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS profiles")
    }
}
