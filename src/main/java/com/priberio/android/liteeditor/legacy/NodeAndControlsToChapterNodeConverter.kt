package com.priberio.android.liteeditor.legacy

import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.Node

/**
 * Converts from Node and Control model from old module
 * to ChapterNode model for new project structure
 */
interface NodeAndControlsToChapterNodeConverter {
    /**
     * LegacyManifestConverter.convert needs every node to have a video, and at least one node
     * without a parent.
     */
    fun convert(nodes: List<Node>, controls: List<Control>): List<ChapterNode>
}
