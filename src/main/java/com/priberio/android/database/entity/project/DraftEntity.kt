/*
 * Room entity for a draft in the drafts table. With id left at 0, Room generates the key on
 * insert, and chapter_node rows that reference a draft are deleted along with it.
 */
package com.priberio.android.database.entity.project

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "drafts")
data class DraftEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
    @ColumnInfo(name = "title") val title: String = "",
    @ColumnInfo(name = "lastUpdate") val lastUpdate: Long = 0,
    @ColumnInfo(name = "description") val description: String? = "",
    @ColumnInfo(name = "keywords") val keywords: String? = "",
) {
}
