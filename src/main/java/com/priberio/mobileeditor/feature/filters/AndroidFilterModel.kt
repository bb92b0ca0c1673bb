/*
 * Parcelable filter entry for the Android UI: id, optional LUT drawable, optional intensity and
 * display name.
 */
package com.priberio.mobileeditor.feature.filters

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class AndroidFilterModel(
    val id: Int,
    @DrawableRes
    val filterBitmapResId: Int?,
    val intensity: Int?,
    val filterName: String
) : Parcelable {
    companion object {
        /**
         * Intensity is a percentage between these bounds.
         */
        const val MAX_INTENSITY = 100
        const val MIN_INTENSITY = 0
    }
}
