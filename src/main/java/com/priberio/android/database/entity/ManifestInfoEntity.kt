/*
 * Room row linking a movie id to a game name and game path. movie_id is the primary key, so each
 * movie has one row.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "manifests", primaryKeys = ["movie_id"])
class ManifestInfoEntity {
    @ColumnInfo(name = "movie_id")
    var movieId: String = "-1"

    @ColumnInfo(name = "game_name")
    var gameName: String = ""

    @ColumnInfo(name = "game_path")
    var gamePath: String = ""
}
