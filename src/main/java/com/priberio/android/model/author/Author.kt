/*
 * An author has a required id and login, and every other field is optional; Parcelize generates
 * the Parcelable code for Bundles.
 */
package com.priberio.android.model.author

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Author(
    val id: String,
    val login: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatarUri: String? = null,
    val email: String? = null,
) : Parcelable
