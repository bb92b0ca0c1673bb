/*
 * Holds a draft's summary as a Parcelable, with lastUpdate stored as a Long and optional
 * description and keywords.
 */
package com.priberio.android.model.liteeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Draft(val id: Int, val title: String, val lastUpdate: Long, val description: String?, val keywords: String?) : Parcelable
