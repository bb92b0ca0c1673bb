/*
 * Converts a project's chapter nodes into nodes paired with their controls; a lambda can implement
 * it.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.android.model.liteeditor.ChapterNode

fun interface ChapterNodeToNodeWithControlsConverter {

    fun convert(projectId: Long, chapterNodes: List<ChapterNode>): List<NodeWithControls>

}
