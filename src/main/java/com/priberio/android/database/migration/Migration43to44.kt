package com.priberio.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration43to44: Migration(43, 44)  {
    /**
     * SQLite cannot change a primary key in place, so the table is rebuilt. The old table is
     * dropped before the rename because its name is still taken until then.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create the new table
        database.execSQL("CREATE TABLE IF NOT EXISTS `new_draft_uploads` (`title` TEXT NOT NULL, `local_id` TEXT NOT NULL, `studio_id` TEXT, `state` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `is_legacy` INTEGER NOT NULL, PRIMARY KEY(`local_id`, `is_legacy`))")
        // Copy the data from the old table to the new table
        database.execSQL("INSERT INTO `new_draft_uploads` (`title`, `local_id`, `studio_id`, `state`, `watched`, `is_legacy`)SELECT `title`, `local_id`, `studio_id`, `state`, `watched`, 1 FROM draft_uploads")
        // Remove the old table
        database.execSQL("DROP TABLE `draft_uploads`")
        // Rename the new table to match the old table name
        database.execSQL("ALTER TABLE `new_draft_uploads` RENAME TO `draft_uploads`")
    }
}
