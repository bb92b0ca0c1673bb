/*
 * Parcelable achievement with a key, type and title, plus nested data and optional conditions, so
 * it can be passed in Android bundles.
 */
package com.priberio.android.model.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementCondition(
    val key: String,
    val type: AchievementType,
    val title: String,
    val main: Boolean,
    val data: Data = Data(emptyList(), emptyList(), "", 0.0),
    val conditions: List<Condition>?
) : Parcelable {
    /**
     * Builds the path from key, so key "first" yields "/achievements/first.png".
     */
    fun icon(): String = "/achievements/${key}.png"

    @Parcelize
    data class Data(
        val selections: List<Selection>,
        val achievements: List<String>,
        val guid: String,
        val score: Double?
    ) : Parcelable
}
