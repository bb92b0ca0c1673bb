/*
 * Parcelable filter setting, with Parcel code generated by @Parcelize.
 */
package com.priberio.android.model.liteeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    val id: Int = 0,
    val filterIntensity: Int? = null
) : Parcelable
