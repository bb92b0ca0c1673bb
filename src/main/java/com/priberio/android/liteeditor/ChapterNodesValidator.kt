/*
 * Returns the failing nodes; callers treat an empty list as all valid.
 */
package com.priberio.android.liteeditor

import com.priberio.android.model.liteeditor.ChapterNode

interface ChapterNodesValidator {
    fun isValid(nodes: List<ChapterNode>): List<InvalidNode>
}
