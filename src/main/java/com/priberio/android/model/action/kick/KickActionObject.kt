/*
 * Carries one kick action parsed from JSON by Gson, with each field bound to the JSON key named in
 * its SerializedName annotation.
 */
package com.priberio.android.model.action.kick

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The position and scale tracks are lists of Transform, and radius and invisible are nullable, so
 * either may be absent.
 */
class KickActionObject(
    @SerializedName("positions")
    @Expose
    val positions: List<Transform>,
    @SerializedName("scales")
    @Expose
    val scales: List<Transform>,
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("nextChapterIndex")
    @Expose
    var nextChapterIndex: Int = 0,
    @SerializedName("radius")
    @Expose
    var radius: Float?,
    @SerializedName("invisible")
    @Expose
    var invisible: Boolean?,
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String,
    @SerializedName("timeShow")
    @Expose
    val timeShow: Int
)
