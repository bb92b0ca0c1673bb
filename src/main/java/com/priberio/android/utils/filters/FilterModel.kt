/*
 * Parcelable description of one selectable filter, so it can travel in a Bundle or Intent.
 */
package com.priberio.android.utils.filters

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterModel(
    val id: Int,
    @DrawableRes
    val filterBitmapResId: Int?,
    val intensity: Int?,
    val filterName: String
) : Parcelable
