/*
 * Room entity with one row per subscription in the subscriptions table, keyed by the string id;
 * every field has a default so Room can build it before filling the columns.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "subscriptions", primaryKeys = ["id"])
class SubscriptionEntity {

    @ColumnInfo(name = "id")
    var id: String = "-1"

    @ColumnInfo(name = "avatarUrl")
    var avatarUrl: String? = null

    @ColumnInfo(name = "fullName")
    var fullName: String? = null

    @ColumnInfo(name = "username")
    var username: String = ""

    @ColumnInfo(name = "isVerified")
    var isVerified: Boolean = false

    @ColumnInfo(name = "followStatus")
    var followStatus: Int = 0
}
