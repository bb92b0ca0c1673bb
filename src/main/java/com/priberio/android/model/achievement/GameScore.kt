/*
 * Parcelable game result holding an integer score and two achievement lists, each empty by default
 * in constructor calls.
 */
package com.priberio.android.model.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameScore(
    val score: Int,
    val achievements: List<AchievementCondition> = emptyList(),
    val allAchievements: List<AchievementCondition> = emptyList()
) : Parcelable
