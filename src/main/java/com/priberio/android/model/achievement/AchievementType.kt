/*
 * Parcelable achievement kind that Gson maps from capitalized JSON strings such as "Time".
 */
package com.priberio.android.model.achievement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class AchievementType(val order: Int) : Parcelable {
    @SerializedName("Time")
    TIME(0),
    @SerializedName("Selections")
    SELECTIONS(1),
    @SerializedName("Achievements")
    ACHIEVEMENTS(2)
}
