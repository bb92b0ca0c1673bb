/*
 * Describes one chapter of a draft as a Parcelable, linked to an optional parent chapter by
 * parentId and ordered by position.
 */
package com.priberio.android.model.liteeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChapterNode(
    val id: Int,
    val title: String?,
    val buttonName: String?,
    val video: Video?,
    val parentId: Int?,
    val draftId: Int,
    val position: Int
) : Parcelable
