/*
 * Stores one like-status row per movie: movieId is the primary key, status holds one of the
 * companion's three codes, and likeCount holds a count.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlin.annotation.AnnotationRetention

@Entity(tableName = "like_statuses", primaryKeys = ["movieId"])
data class LikeStatusEntity(
    @ColumnInfo(name = "movieId")
    var movieId: String = "-1",
    @ColumnInfo(name = "status")
    @Status
    var status: Int = STATUS_UNKNOWN,
    @ColumnInfo(name = "likeCount")
    var likeCount: Int = 0,
) {
    /**
     * Kept only in source, so nothing at runtime checks that status is one of these codes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status

    companion object {
        const val STATUS_UNKNOWN = 0
        const val STATUS_LIKED = 1
        const val STATUS_NOT_LIKED = 2
    }
}
