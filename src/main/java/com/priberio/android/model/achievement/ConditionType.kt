/*
 * Parcelable condition kind whose only constant Gson reads from the JSON string
 * "HpThroughAllGame".
 */
package com.priberio.android.model.achievement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ConditionType : Parcelable {
    @SerializedName("HpThroughAllGame")
    HP_THROUGH_ALL_GAME
}
