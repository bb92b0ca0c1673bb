/*
 * Holds one notification in three forms: a Room row in the notifications table, an item Gson
 * parses from the API, and a Parcelable. Equality and hashing use only id, so sets and maps treat
 * an edited notification as the same item, while strongEquals tells whether its shown content
 * changed.
 */
package com.priberio.android.model.notification

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A notification shown in the notifications list. Two notifications are the same item when their
 * ids match; [strongEquals] also compares what is shown.
 */
@Parcelize
@Entity(tableName = "notifications")
data class Notification(
    @PrimaryKey
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("subTitle") val subTitle: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("cover") val cover: String = "",
    @SerializedName("movieId") val movieId: String = "",
    @SerializedName("creationDate") val creationDate: String? = null,
) : Parcelable {

    /**
     * Only id is compared, so two notifications with id "a" but different titles are equal.
     */
    override fun equals(other: Any?): Boolean = other is Notification && other.id == id

    /**
     * Must stay consistent with equals, which also reads only id.
     */
    override fun hashCode(): Int = id.hashCode()

    /**
     * Compares every constructor field, and a null creationDate on both sides still counts as a
     * match.
     */
    fun strongEquals(other: Notification): Boolean =
        id == other.id &&
            title == other.title &&
            subTitle == other.subTitle &&
            description == other.description &&
            cover == other.cover &&
            movieId == other.movieId &&
            creationDate == other.creationDate
}
