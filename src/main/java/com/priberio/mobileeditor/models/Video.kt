/*
 * Parcelable video entry holding a source URI with optional filter, numeric id and thumbnail.
 */
package com.priberio.mobileeditor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use filter from model")
@Parcelize
data class Video(
    val originalUri: String,
    val filter: Filter? = null,
    val id: Int = 0,
    val thumbnail: String? = null,
) : Parcelable
