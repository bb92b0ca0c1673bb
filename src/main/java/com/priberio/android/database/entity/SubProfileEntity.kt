/*
 * Room row for the subprofiles table keyed by a string id that defaults to "-1". followStatus is
 * kept as a raw Int, and avatarUrl and fullName are the only columns that may be null.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "subprofiles", primaryKeys = ["id"])
class SubProfileEntity {
    @ColumnInfo(name = "id")
    var id = "-1"

    @ColumnInfo(name = "avatarUrl")
    var avatarUrl: String? = null

    @ColumnInfo(name = "username")
    var username = ""

    @ColumnInfo(name = "fullName")
    var fullName: String? = null

    @ColumnInfo(name = "followStatus")
    var followStatus: Int = 0

    @ColumnInfo(name = "isVerified")
    var isVerified = false
}
