/*
 * Groups an author's id, names, avatar URI, login and email under author_-prefixed column names;
 * because it has no @Entity, Room builds no table from it alone, and every field defaults to null.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo

data class AuthorEntity(
    @ColumnInfo(name = "author_id")
    var id: String? = null,
    @ColumnInfo(name = "author_first_name")
    var firstName: String? = null,
    @ColumnInfo(name = "author_last_name")
    var lastName: String? = null,
    @ColumnInfo(name = "author_avatar_uri")
    var avatarUri: String? = null,
    @ColumnInfo(name = "author_login")
    var login: String? = null,
    @ColumnInfo(name = "author_email")
    var email: String? = null
)
