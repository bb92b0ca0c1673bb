/*
 * Formats a log text that states the next-chapter flag and the chapter's id, reading both from the
 * stored values each time it is invoked.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils
import com.priberio.player.sdk.base.model.Chapter

internal class HandleNextChapterStateMessage(private val isPlayNextChapter: Boolean, private val chapter: Chapter) : () -> String
{
    override fun invoke() = StringBuilderUtils.newBuilderWith("handleNextChapterState: isPlayNextChapter = ")
        .append(isPlayNextChapter)
        .append(", chapter.id = ")
        .append(chapter.id).toString()
}
