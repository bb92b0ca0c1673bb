/*
 * Holds one Gson-mapped sample that pairs t with x and y, used in the KickActionObject position
 * and scale lists.
 */
package com.priberio.android.model.action.kick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Transform(
    @SerializedName("t")
    @Expose
    val t: Float,
    @SerializedName("x")
    @Expose
    val x: Float,
    @SerializedName("y")
    @Expose
    val y: Float
)
