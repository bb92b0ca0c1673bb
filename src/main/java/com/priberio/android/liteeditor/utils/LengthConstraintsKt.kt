/*
 * Inclusive check, so with min 2 and max 5, lengths 2 and 5 pass and 6 fails.
 */
@file:JvmName("LengthConstraintsKt")

package com.priberio.android.liteeditor.utils

fun Int.`in`(constraints: LengthConstraints): Boolean = this >= constraints.min && this <= constraints.max
