/*
 * Parcelable pair of a numeric id and an optional, nullable intensity.
 */
package com.priberio.mobileeditor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use filter from model")
@Parcelize
data class Filter(
    val id: Int = 0,
    val filterIntensity: Int? = null
) : Parcelable
