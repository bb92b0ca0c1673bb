/*
 * Formats a log text naming the id of the chapter being set as current, read each time the
 * function is invoked.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.StringBuilderUtils
import com.priberio.player.sdk.base.model.Chapter

internal class PlayChapterUpdateMessage(private val chapter: Chapter) : () -> String {
    override fun invoke() = StringBuilderUtils.newBuilderWith("playChapter: update current chapter with id ")
        .append(chapter.id)
        .toString()
}
