/*
 * Parcelable pairing of a chapter string with an integer selection.
 */
package com.priberio.android.model.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Selection(
    val chapter: String,
    val selection: Int
) : Parcelable
