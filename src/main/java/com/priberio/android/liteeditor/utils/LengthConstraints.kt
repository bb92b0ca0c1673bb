/*
 * Parcelable inclusive length range carried in the text input dialog's arguments.
 */
package com.priberio.android.liteeditor.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LengthConstraints(val min: Int, val max: Int) : Parcelable
