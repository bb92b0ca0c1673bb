/*
 * Parcelable record of a video by its original URI, with an optional filter and thumbnail and an
 * id defaulting to 0.
 */
package com.priberio.android.model.liteeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val originalUri: String,
    val filter: Filter? = null,
    val id: Int = 0,
    val thumbnail: String? = null
) : Parcelable
