/*
 * Flags nodes whose video is null or whose originalUri has no file on disk, and pairs each with
 * its reason.
 */
package com.priberio.android.liteeditor

import com.priberio.android.model.liteeditor.ChapterNode
import java.io.File

class DefaultChapterNodesValidator : ChapterNodesValidator {

    override fun isValid(nodes: List<ChapterNode>) =
        nodes.filter { it.video == null || it.video.originalUri.isFileNotExists() }
            .map { InvalidNode(it, if (it.video == null) EmptyVideoUri else FileVideoNotFound) }

    private fun String.isFileNotExists() = !File(this).exists()
}
