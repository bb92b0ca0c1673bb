/*
 * Stores nullable before and after strings for each pair of review and movie ids; the composite
 * key allows one row per pair, and the generated data-class equality compares all four fields.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "review_remote_keys", primaryKeys = ["review_id", "movie_id"]
)
data class ReviewRemoteKeyEntity(

    @ColumnInfo(name = "review_id")
    val reviewId: String,

    @ColumnInfo(name = "movie_id")
    val movieId: String,

    @ColumnInfo(name = "before")
    val before: String?,

    @ColumnInfo(name = "after")
    val after: String?

)
