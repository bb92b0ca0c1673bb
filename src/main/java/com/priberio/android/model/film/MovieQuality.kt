/*
 * Parcelable resolution and video size pair whose quality is recomputed from resolution through
 * Quality.byUrl on each read, and is null when resolution is null.
 */
package com.priberio.android.model.film

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MovieQuality(val resolution: String? = null, val videoSize: String? = null) : Parcelable {
    val quality: Quality?
        get() = resolution?.let { Quality.byUrl(it) }
}
