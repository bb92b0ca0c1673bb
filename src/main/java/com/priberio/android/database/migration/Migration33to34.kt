/*
 * Room migration from 33 to 34 that drops the DownloadInfoEntity table and does nothing if it is
 * absent.
 */
package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33to34: Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS DownloadInfoEntity")
    }
}
