/*
 * Keeps one ratio per movieId in movie_ratio; the field localRatio maps to column ratio, default
 * 1.0.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movie_ratio")
class RatioEntity {
    @PrimaryKey
    @ColumnInfo(name = "movieId")
    var movieId: String = ""

    @ColumnInfo(name = "ratio")
    var localRatio = 1.0
}
