/*
 * Formats a log text carrying a chapter's id, read from the stored chapter each time the function
 * is invoked.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils
import com.priberio.player.sdk.base.model.Chapter

internal class HandleShowChapterStartedActionMessage(private val chapter: Chapter) : () -> String {
    override fun invoke() = StringBuilderUtils.newBuilderWith("handleShowChapterStartedAction: chapterId = ")
        .append(chapter.id).toString()
}
