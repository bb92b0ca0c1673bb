/*
 * Deprecated chapter record whose title, button name, video and parent id may be null.
 */
package com.priberio.mobileeditor.models

@Deprecated("Use filter from model")
data class ChapterNode(
    val id: Int,
    val title: String?,
    val buttonName: String?,
    val video: Video?,
    val parentId: Int?,
    val draftId: Int,
)
