/*
 * Room row for a single review, keyed by its integer id through the entity-level primaryKeys list.
 * movieId ties a review to a movie only by value, since no foreign key is declared. Every column
 * is non-null; each string starts empty and id starts at -1.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Objects

@Entity(tableName = "reviews", primaryKeys = ["id"])
class ReviewEntity {
    @ColumnInfo(name = "id")
    var id: Int = -1

    @ColumnInfo(name = "movieId")
    var movieId: String = ""

    @ColumnInfo(name = "avatarUrl")
    var avatarUrl: String = ""

    @ColumnInfo(name = "text")
    var text: String = ""

    @ColumnInfo(name = "userId")
    var userId: String = ""

    @ColumnInfo(name = "creationDate")
    var creationDate: String = ""

    @ColumnInfo(name = "username")
    var username: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ReviewEntity::class.java != other.javaClass) return false
        val that = other as ReviewEntity
        // Only id decides equality, matching the primary key, so two reviews with the same id but
        // different text count as one.
        return id == that.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
