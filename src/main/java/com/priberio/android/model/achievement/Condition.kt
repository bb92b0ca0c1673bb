/*
 * Parcelable pairing of a condition kind with a float value.
 */
package com.priberio.android.model.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Condition(
    val type: ConditionType,
    val value: Float
) : Parcelable
